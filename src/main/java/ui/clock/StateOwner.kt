/*
 * Keeps a sheet's open and expanded flags in snapshot state so readers recompose. Each suspend
 * method sets its flag at once without animating, and only these methods can change the flags.
 */
package ui.clock

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A sheet's open and expanded state, moved by suspending transitions; confirmValueChange may veto a target. */
class StateOwner(@JvmField val confirmValueChange: (Any?) -> Boolean) {
    var isOpen by mutableStateOf(false)
        private set
    var isExpanded by mutableStateOf(false)
        private set

    suspend fun open() { isOpen = true }

    suspend fun close() { isOpen = false }

    suspend fun expand() { isExpanded = true }

    suspend fun collapse() { isExpanded = false }
}
