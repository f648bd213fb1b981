// Stand-in for the Expo UI event record HorizontalPagerPageScrollEvent, forwarded as received.
package expo.modules.ui

class HorizontalPagerPageScrollEvent
