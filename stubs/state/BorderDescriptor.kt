// Stand-in for the renamed Compose derived State: reads the real runtime's derived state.
package state

import androidx.compose.runtime.State

class BorderDescriptor(private val state: State<Any?>) {
    val value: Any?
        get() = state.value
}
