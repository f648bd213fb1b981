// Stand-in for the Expo UI event record HorizontalPagerScrollInProgressChangeEvent, forwarded as received.
package expo.modules.ui

class HorizontalPagerScrollInProgressChangeEvent
