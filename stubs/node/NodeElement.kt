// Stand-in for the renamed Compose ModifierNodeElement: creates its node and updates it when the modifier changes.
package node

abstract class NodeElement<N> {
    abstract fun createNode(): N

    abstract fun updateNode(node: N)
}
