// Stand-in for the Expo UI record of the time picker dialog's props.
package expo.modules.ui

import android.graphics.Color

class TimePickerDialogProps {
    var initialDate: Long? = null
    var is24Hour: Boolean = true
    var confirmButtonLabel: String? = null
    var dismissButtonLabel: String? = null
    var color: Color? = null
    var elementColors: DateTimePickerColorOverrides = DateTimePickerColorOverrides()
}
