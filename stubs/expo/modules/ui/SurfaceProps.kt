// Stand-in for the Expo UI record SurfaceProps: the props a composable content is given.
package expo.modules.ui

class SurfaceProps
