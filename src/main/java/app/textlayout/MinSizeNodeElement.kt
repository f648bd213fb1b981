/*
 * Builds MinSizeNode instances from a TextStyle and, on update, pushes a style resolved against
 * the node's layout direction into both the node and its min-size state, then requests
 * remeasurement. equals and hashCode use only the style.
 */
package app.textlayout

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import node.NodeUtils

internal class MinSizeNodeElement(
    val paragraph: TextStyle,
) : ModifierNodeElement<MinSizeNode>() {

    override fun create(): MinSizeNode {
        return MinSizeNode(paragraph)
    }

    override fun update(node: MinSizeNode) {
        val layoutDirection = NodeUtils.requireLayoutNode(node).layoutDirection
        val style = resolveDefaults(paragraph, layoutDirection)
        val fontResolver = NodeUtils.currentValueOf(node, LocalFontFamilyResolver) as FontFamily.Resolver
        node.updateStyle(style, fontResolver)
        // update needs the node's minSizeState to be set already; a null value makes error throw
        // IllegalStateException before any measurement is invalidated.
        val minSizeState = node.minSizeState ?: error("Min size state is not set.")
        minSizeState.update(style = style)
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
