/*
 * Checks that TextLayoutElement hands its style and line limits to a fresh node, that update
 * re-resolves the style and asks for a remeasure only when an input differs, and that elements
 * compare by value.
 */
package app.textlayout

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import node.LayoutNodeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextLayoutElementTest {
    private val style = TextStyle(fontSize = 14.sp)

    @Test
    fun createsNodeWithInputsAndUnsetHeightCaches() {
        val node = TextLayoutElement(style, 2, 5).create()
        // Both height caches start at -1 and the node starts clean, because nothing has been
        // measured yet.
        assertEquals(listOf(style, 2, 5, -1, -1, false), listOf(node.paragraph, node.minLines, node.maxLines, node.cachedMinHeight, node.cachedMaxHeight, node.isDirty))
        assertNull(node.resolvedStyle)
    }

    @Test
    fun updateResolvesAndRemeasuresOnlyWhenAnInputChanged() {
        val node = TextLayoutElement(style, 2, 5).create()
        // Update resolves the style against the node's layout direction, Rtl here, so the layout
        // node must be set before update runs.
        node.layoutNode = LayoutNodeInfo(LayoutDirection.Rtl, emptyMap())
        TextLayoutElement(style, 2, 5).update(node)
        assertEquals(listOf(null, false, 0), listOf(node.resolvedStyle, node.isDirty, node.measurementInvalidations))
        // Only maxLines differs, 5 against 6. The node stores the new limit, resolves the style
        // once and counts one invalidation.
        TextLayoutElement(style, 2, 6).update(node)
        assertEquals(
            listOf(6, resolveDefaults(style, LayoutDirection.Rtl), true, 1),
            listOf(node.maxLines, node.resolvedStyle, node.isDirty, node.measurementInvalidations),
        )
    }

    @Test
    fun elementsCompareAndHashByAllThreeInputs() {
        val element = TextLayoutElement(style, 2, 3)
        assertEquals(element, TextLayoutElement(TextStyle(fontSize = 14.sp), 2, 3))
        assertNotEquals(element, TextLayoutElement(style, 1, 3))
        assertNotEquals(element, TextLayoutElement(style, 2, 4))
        assertNotEquals(element, TextLayoutElement(TextStyle(fontSize = 15.sp), 2, 3))
        // With minLines 2 and maxLines 3 the hash is (h * 31 + 2) * 31 + 3, which is h * 961 + 65,
        // where h is the style's hash.
        assertEquals((style.hashCode() * 31 + 2) * 31 + 3, element.hashCode())
    }
}
