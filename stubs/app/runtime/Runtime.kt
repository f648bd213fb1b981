// Stand-in names for Compose runtime state (State, MutableState), an int state read by call, and a node wrapper.
package app.runtime

typealias ValueSource<T> = androidx.compose.runtime.State<T>
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>

class IntStateValue(private val state: androidx.compose.runtime.IntState) {
    fun intValue() = state.intValue
}

/** A node held for the slot table, known by the object it wraps. */
class NodeWrapper(private val node: Any?) {
    fun unwrap() = node
}
