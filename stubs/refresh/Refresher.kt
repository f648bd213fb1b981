// Stand-in for renamed Compose node invalidation (draw, layout, semantics): each node records what was invalidated.
package refresh

open class RefreshNode {
    val invalidated = ArrayList<String>()
}

object Refresher {
    fun invalidateDraw(node: RefreshNode) {
        node.invalidated.add("draw")
    }

    fun invalidateLayout(node: RefreshNode) {
        node.invalidated.add("layout")
    }

    fun invalidateSemantics(node: RefreshNode) {
        node.invalidated.add("semantics")
    }
}
