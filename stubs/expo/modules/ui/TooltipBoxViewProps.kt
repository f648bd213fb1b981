// Stand-in for the Expo UI record TooltipBoxViewProps: the props a composable content is given.
package expo.modules.ui

class TooltipBoxViewProps
