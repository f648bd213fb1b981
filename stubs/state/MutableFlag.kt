// Stand-in for the renamed Compose MutableState: a value kept in the real runtime's snapshot state.
package state

import androidx.compose.runtime.mutableStateOf

class MutableFlag(initial: Any?) {
    private val state = mutableStateOf(initial)

    var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }
}
