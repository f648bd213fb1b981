// Stand-in for Expo UI's CircularProgressIndicatorProps record (the progress it shows).
package expo.modules.ui

class CircularProgressIndicatorProps(var progress: Float? = null)
