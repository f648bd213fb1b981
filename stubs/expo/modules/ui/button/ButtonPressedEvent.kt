// Stand-in for the Expo UI button-pressed event record, forwarded as received.
package expo.modules.ui.button

class ButtonPressedEvent
