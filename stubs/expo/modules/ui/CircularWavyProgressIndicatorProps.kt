// Stand-in for Expo UI's CircularWavyProgressIndicatorProps record (the progress it shows).
package expo.modules.ui

class CircularWavyProgressIndicatorProps(var progress: Float? = null)
