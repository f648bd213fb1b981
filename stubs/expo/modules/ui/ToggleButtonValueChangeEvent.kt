// Stand-in for the Expo UI event record ToggleButtonValueChangeEvent, forwarded as received.
package expo.modules.ui

class ToggleButtonValueChangeEvent
