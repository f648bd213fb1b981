// Stand-in for the renamed Expo UI Compose components (date and time picker dialogs, surface): records each call it is given.
package components

import compose.Composer
import expo.modules.ui.DatePickerDialogProps
import expo.modules.ui.SurfaceProps
import expo.modules.ui.TimePickerDialogProps
import scope.ContentScope

object ComposeUiComponents {
    val calls = mutableListOf<List<Any?>>()

    @JvmStatic
    fun datePickerDialog(props: DatePickerDialogProps, onResult: Function1<*, *>, onDismiss: () -> Any?, composer: Composer, changed: Int) {
        // This stub only records the call, composing none of the dialog the real composable shows.
        calls += listOf("datePickerDialog", props, onResult, onDismiss, composer, changed)
    }

    @JvmStatic
    fun timePickerDialog(props: TimePickerDialogProps, onResult: Function1<*, *>, onDismiss: () -> Any?, composer: Composer, changed: Int) {
        calls += listOf("timePickerDialog", props, onResult, onDismiss, composer, changed)
    }

    @JvmStatic
    fun surface(scope: ContentScope, props: SurfaceProps, onClick: () -> Any?, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
        calls += listOf("surface", scope, props, onClick, onEvent, composer, changed)
    }
}
