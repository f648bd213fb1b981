// Stand-in for a renamed node wrapper that the slot table holds in place of a node.
package app.runtime

/** A node held for the slot table, known by the object it wraps. */
class NodeWrapper(private val node: Any?) {
    fun unwrap() = node
}
