/*
 * Tests ModifierElement, whose node takes the element's ElementSource at create and replaces it at
 * update. Equality and hash depend on the source alone, so the DispatchFunction argument may
 * differ or be null.
 */
package app.ui.slots

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ModifierElementTest {
    private val first = object : ElementSource {}
    private val second = object : ElementSource {}

    @Test
    fun nodeHoldsTheElementsSource() {
        val node = ModifierElement(first, DispatchFunction(6)).create()
        assertSame(first, node.source)
        ModifierElement(second, null).update(node)
        assertSame(second, node.source)
    }

    @Test
    fun equalityAndHashFollowSourceOnly() {
        assertEquals(ModifierElement(first, DispatchFunction(6)), ModifierElement(first, null))
        // The element's hash is the source's own hash.
        assertEquals(first.hashCode(), ModifierElement(first, null).hashCode())
        assertNotEquals(ModifierElement(first, null), ModifierElement(second, null))
    }
}
