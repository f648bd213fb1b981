/*
 * Verifies MinSizeNodeElement. create builds a node that holds the paragraph style. update
 * resolves that style against the attached layout node's direction and takes the font resolver
 * from its composition locals. It then pushes the resolved style into the node's MinSizeState and
 * records one measurement invalidation. Without a MinSizeState, update throws after the style has
 * already been written. Equality and hashing depend only on the paragraph.
 */
package app.textlayout

import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import node.LayoutNodeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

class MinSizeNodeElementTest {
    private val style = TextStyle(fontSize = 20.sp)
    /**
     * A proxy resolver that is equal only to itself and answers every other call with null, which
     * is enough for identity checks.
     */
    private val resolver = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FontFamily.Resolver::class.java)) { p, m, a ->
        if (m.name == "equals") p === a[0] else null
    }
        as FontFamily.Resolver

    private fun attachedNode() = MinSizeNodeElement(style).create().apply {
        // The expected style is resolved with the same Rtl direction, which ties the result to the
        // node's layout direction.
        layoutNode = LayoutNodeInfo(LayoutDirection.Rtl, mapOf(LocalFontFamilyResolver to resolver))
    }

    @Test
    fun createsNodeForTheStyle() {
        assertSame(style, MinSizeNodeElement(style).create().paragraph)
    }

    @Test
    fun updateResolvesStyleIntoNodeAndStateThenRemeasures() {
        val node = attachedNode()
        node.minSizeState = MinSizeState(TextStyle())
        MinSizeNodeElement(style).update(node)
        val resolved = resolveDefaults(style, LayoutDirection.Rtl)
        // One invalidation after a single update shows remeasuring is requested exactly once.
        assertEquals(listOf(resolved, resolver, resolved, 1), listOf(node.style, node.fontResolver, node.minSizeState!!.style, node.measurementInvalidations))
    }

    @Test
    fun updateWithoutMinSizeStateFailsAfterUpdatingTheStyle() {
        val node = attachedNode()
        val error = runCatching { MinSizeNodeElement(style).update(node) }.exceptionOrNull()
        assertEquals(true to "Min size state is not set.", (error is IllegalStateException) to error?.message)
        // The style is already resolved while invalidations stay at 0, so the state check comes
        // after the style write but before remeasuring.
        assertEquals(resolveDefaults(style, LayoutDirection.Rtl) to 0, node.style to node.measurementInvalidations)
    }

    @Test
    fun elementsCompareAndHashByParagraphOnly() {
        assertEquals(MinSizeNodeElement(style), MinSizeNodeElement(TextStyle(fontSize = 20.sp)))
        assertNotEquals(MinSizeNodeElement(style), MinSizeNodeElement(TextStyle(fontSize = 21.sp)))
        // The hash equals the style's own, so an element hashes as its paragraph does.
        assertEquals(style.hashCode(), MinSizeNodeElement(style).hashCode())
    }
}
