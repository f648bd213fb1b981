// Stand-in for the Expo UI date/time picker result record: the picked time in epoch milliseconds, or null.
package expo.modules.ui

class DatePickerResult(val millis: Long?)
