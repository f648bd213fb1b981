package app.textlayout

import font.FontResolver
import node.NodeElement
import node.NodeUtils
import platform.CompositionLocals
import text.TextStyle
import text.TextStyles

/**
 * equals and hashCode both use paragraph alone, so two elements with the same style compare equal.
 */
internal class MinSizeNodeElement(
    val paragraph: TextStyle,
) : NodeElement<MinSizeNode>() {

    override fun createNode(): MinSizeNode {
        return MinSizeNode(paragraph)
    }

    override fun updateNode(node: MinSizeNode) {
        val layoutDirection = NodeUtils.requireLayoutNode(node).layoutDirection
        val style = TextStyles.resolveDefaults(paragraph, layoutDirection)
        val fontResolver = NodeUtils.currentValueOf(node, CompositionLocals.localFontResolver) as FontResolver
        node.updateStyle(style, fontResolver)
        // Read after updateStyle. A null state throws rather than silently skipping the style
        // update.
        val minSizeState = node.minSizeState ?: error("Min size state is not set.")
        minSizeState.update(style = style)
        // Measurement is invalidated last, once the node and its state both hold the new style.
        NodeUtils.invalidateMeasurement(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is MinSizeNodeElement) {
            return false
        } else if (paragraph != other.paragraph) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return paragraph.hashCode()
    }
}
