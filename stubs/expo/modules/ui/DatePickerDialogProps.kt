// Stand-in for the Expo UI record DatePickerDialogProps: the props a composable content is given.
package expo.modules.ui

class DatePickerDialogProps
