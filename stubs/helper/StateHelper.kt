// Stand-in for a renamed Compose node and the helper that captures its current state.
package helper

open class StateNode {
    var isAttached = false
    var state: Any? = null
}

object StateHelper {
    fun capture(node: StateNode): Any? = node.state
}
