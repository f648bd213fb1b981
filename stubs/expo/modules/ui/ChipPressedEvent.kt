// Stand-in for the Expo UI chip-pressed event record (no properties).
package expo.modules.ui

class ChipPressedEvent
