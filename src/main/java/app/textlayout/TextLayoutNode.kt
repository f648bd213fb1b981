/*
 * Holds mutable fields only, all assigned from outside; no logic here recomputes the cached
 * heights or touches isDirty.
 */
package app.textlayout

import androidx.compose.ui.text.TextStyle
import node.ModifierNode

/**
 * Node that sizes text to between minLines and maxLines lines of its paragraph style. isDirty marks
 * that the cached heights must be measured again with resolvedStyle.
 */
internal class TextLayoutNode : ModifierNode() {
    var paragraph: TextStyle = TextStyle.Default
    var minLines: Int = 0
    var maxLines: Int = 0
    var cachedMinHeight: Int = 0
    var cachedMaxHeight: Int = 0
    /**
     * Starts null, unlike paragraph, which starts at TextStyle.Default.
     */
    var resolvedStyle: TextStyle? = null
    var isDirty: Boolean = false
}
