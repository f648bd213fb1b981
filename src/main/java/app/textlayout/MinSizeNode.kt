/*
 * Keeps a text field's minimum-size inputs. The node holds the current style and font resolver,
 * which updateStyle replaces together, and MinSizeState holds the style a size was measured with,
 * changed only through update.
 */
package app.textlayout

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import node.ModifierNode

/**
 * Node that keeps a text field at least the size of one line in its style. minSizeState is set once
 * the node has measured with a style and font resolver.
 */
internal class MinSizeNode(
    val paragraph: TextStyle,
) : ModifierNode() {
    var style: TextStyle = paragraph
        private set
    /**
     * Stays null until the first updateStyle call.
     */
    var fontResolver: FontFamily.Resolver? = null
        private set
    /**
     * Starts null and is public, so code outside the node sets it.
     */
    var minSizeState: MinSizeState? = null

    fun updateStyle(style: TextStyle, fontResolver: FontFamily.Resolver) {
        this.style = style
        this.fontResolver = fontResolver
    }
}

/** The style that a node's minimum size is measured with. */
internal class MinSizeState(
    style: TextStyle,
) {
    var style: TextStyle = style
        private set

    fun update(style: TextStyle) {
        this.style = style
    }
}
