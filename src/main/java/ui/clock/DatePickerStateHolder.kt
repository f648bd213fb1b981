/*
 * Keeps the picked date in snapshot state, so composables that read selectedDateMillis, directly
 * or through selectedMillis, recompose when it is set.
 */
package ui.clock

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The date picker's selection, in epoch milliseconds, or null before a date is picked. */
class DatePickerStateHolder(initial: Long?) {
    var selectedDateMillis by mutableStateOf(initial)

    fun selectedMillis(): Long? = selectedDateMillis
}
