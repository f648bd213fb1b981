// Stand-in for the Expo UI checked-change event record.
package expo.modules.ui

class CheckedChangeEvent(val checked: Boolean)
