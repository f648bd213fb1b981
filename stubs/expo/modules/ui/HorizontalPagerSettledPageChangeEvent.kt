// Stand-in for the Expo UI event record HorizontalPagerSettledPageChangeEvent, forwarded as received.
package expo.modules.ui

class HorizontalPagerSettledPageChangeEvent
