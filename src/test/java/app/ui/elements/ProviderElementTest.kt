/*
 * Checks that ProviderElement always hands out its owner's one node, and that elements are equal
 * only to themselves while all sharing that node's hash.
 */
package app.ui.elements

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ProviderElementTest {
    @Test
    fun attachesTheOwnersNode() {
        val owner = NodeOwner()
        val node = ProviderElement(owner).create()
        assertSame(owner.node, node)
        ProviderElement(owner).update(node)
        // Update leaves the node as it was, and a second create still returns the same owned
        // instance.
        assertSame(owner.node, ProviderElement(owner).create())
    }

    @Test
    fun everyInstanceDiffersButHashesAsItsNode() {
        val owner = NodeOwner()
        val element = ProviderElement(owner)
        assertEquals(element, element)
        assertNotEquals(element, ProviderElement(owner))
        assertEquals(owner.node.hashCode(), element.hashCode())
        assertEquals(element.hashCode(), ProviderElement(owner).hashCode())
    }
}
