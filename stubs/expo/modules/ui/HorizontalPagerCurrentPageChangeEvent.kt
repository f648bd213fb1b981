// Stand-in for the Expo UI event record HorizontalPagerCurrentPageChangeEvent, forwarded as received.
package expo.modules.ui

class HorizontalPagerCurrentPageChangeEvent
