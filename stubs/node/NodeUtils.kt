// Stand-in for the renamed Compose node helpers: the attached layout node, composition local reads, remeasure requests.
package node

import androidx.compose.runtime.CompositionLocal

object NodeUtils {
    fun requireLayoutNode(node: ModifierNode): LayoutNodeInfo =
        checkNotNull(node.layoutNode) { "The node is not attached to a layout node." }

    /**
     * An unprovided local gives null here, unlike Compose, which uses the local's default value.
     */
    fun currentValueOf(node: ModifierNode, local: CompositionLocal<*>): Any? = requireLayoutNode(node).locals[local]

    fun invalidateMeasurement(node: ModifierNode) {
        node.measurementInvalidations++
    }
}
