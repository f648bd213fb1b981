/*
 * Builds TextLayoutNode instances carrying a TextStyle and min and max line counts. create copies
 * the three values into a fresh node. update skips all work when they already match; otherwise it
 * copies them, resolves the style against the node's layout direction, marks the node dirty and
 * requests remeasurement. equals compares the same three fields, so elements that differ only in
 * line counts are not equal.
 */
package app.textlayout

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import node.NodeUtils

internal class TextLayoutElement(
    val paragraph: TextStyle,
    val minLines: Int,
    val maxLines: Int,
) : ModifierNodeElement<TextLayoutNode>() {

    override fun create(): TextLayoutNode {
        val node: TextLayoutNode = TextLayoutNode()
        node.paragraph = paragraph
        node.minLines = minLines
        node.maxLines = maxLines
        // Both height caches start at -1. Unlike update, nothing here resolves a style or sets
        // isDirty.
        node.cachedMinHeight = -1
        node.cachedMaxHeight = -1
        return node
    }

    override fun update(node: TextLayoutNode) {
        // Returning early leaves resolvedStyle, isDirty and the measurement untouched when none of
        // the three values changed.
        if (node.paragraph == paragraph && node.minLines == minLines && node.maxLines == maxLines) {
            return
        }
        node.paragraph = paragraph
        node.minLines = minLines
        node.maxLines = maxLines
        node.resolvedStyle = resolveDefaults(paragraph, NodeUtils.requireLayoutNode(node).layoutDirection)
        // isDirty is set before invalidateMeasurement so the node already sees the new values as
        // changed when it is measured again.
        node.isDirty = true
        NodeUtils.invalidateMeasurement(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextLayoutElement) {
            return false
        }
        if (paragraph != other.paragraph) {
            return false
        }
        if (minLines != other.minLines) {
            return false
        }
        if (maxLines != other.maxLines) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares. For example, a paragraph hash of 7,
        // minLines 2 and maxLines 3 gives (7*31+2)*31+3 = 6792.
        return ((paragraph.hashCode() * 31) + minLines) * 31 + maxLines
    }
}
