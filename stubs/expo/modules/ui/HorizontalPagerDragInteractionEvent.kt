// Stand-in for the Expo UI event record HorizontalPagerDragInteractionEvent, forwarded as received.
package expo.modules.ui

class HorizontalPagerDragInteractionEvent
