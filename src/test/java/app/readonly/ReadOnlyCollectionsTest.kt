/*
 * Checks ReadOnlyList and ReadOnlySet as adapters whose size comes from the subclass's count(),
 * with ReadOnlyList sending removal by index to its own removeAt override.
 */
package app.readonly

import org.junit.Assert.assertEquals
import org.junit.Test

class ReadOnlyCollectionsTest {
    private val removed = mutableListOf<Int>()

    private val list = object : ReadOnlyList() {
        override fun count() = 3
        override fun get(index: Int): Any = index * 10
        override fun removeAt(index: Int): Any {
            removed += index
            return get(index)
        }
    }

    @Test
    fun listSizeComesFromCountAndRemoveGoesToRemoveAt() {
        assertEquals(3, list.size)
        // Even through the AbstractList type, the call lands in the override, which records index
        // 2 and returns element 20.
        assertEquals(20, (list as java.util.AbstractList<*>).removeAt(2))
        assertEquals(listOf(2), removed)
    }

    @Test
    fun setSizeComesFromCount() {
        val set = object : ReadOnlySet(0) {
            override fun count() = 2
            override fun iterator(): MutableIterator<Any?> = mutableListOf<Any?>("a", "b").iterator()
        }
        assertEquals(2, set.size)
        // Copying into a HashSet walks the set's own iterator.
        assertEquals(setOf("a", "b"), HashSet(set))
    }
}
