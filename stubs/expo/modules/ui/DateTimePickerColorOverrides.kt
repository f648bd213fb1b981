// Stand-in for the Expo UI record of the date/time picker colour overrides.
package expo.modules.ui

class DateTimePickerColorOverrides
