// Stand-in for the Expo UI record SegmentedButtonProps: the props a composable content is given.
package expo.modules.ui

class SegmentedButtonProps
