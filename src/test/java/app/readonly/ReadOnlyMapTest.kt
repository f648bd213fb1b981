/*
 * Treats MapBuilder, built from parallel key and value arrays, as a read-only Map and holds it to
 * the java.util.Map contract. Every mutator throws UnsupportedOperationException, and size and
 * emptiness follow the array length. The entry, key and value views match those of an ordinary
 * map. Equals and hashCode agree with HashMap, and toString lists the entries without recursing
 * when the map contains itself.
 */
package app.readonly

import maps.MapBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ReadOnlyMapTest {
    /**
     * Splits the pairs into two arrays with positions kept aligned, so key i goes with value i.
     */
    private fun map(vararg pairs: Pair<Any?, Any?>) =
        MapBuilder(pairs.map { it.first }.toTypedArray(), pairs.map { it.second }.toTypedArray())

    private val ab = map("a" to 1, "b" to 2)

    @Test
    fun mutatorsThrow() {
        val m: MutableMap<Any?, Any?> = ab
        listOf({ m.clear() }, { m.put("c", 3) }, { m.putAll(mapOf("c" to 3)) }, { m.remove("a") }).forEach {
            assertThrows(UnsupportedOperationException::class.java) { it() }
        }
    }

    @Test
    fun sizeAndIsEmptyFollowLength() {
        assertEquals(2, ab.size)
        assertFalse(ab.isEmpty())
        assertTrue(map().isEmpty())
    }

    @Test
    fun viewsShowEntriesKeysAndValues() {
        assertEquals(mapOf("a" to 1, "b" to 2).entries, ab.entries)
        assertEquals(setOf("a", "b"), ab.keys)
        // Values are compared as a list, since here the view keeps the arrays' order.
        assertEquals(listOf(1, 2), ab.values.toList())
    }

    @Test
    fun containsValueScansEntries() {
        assertTrue(ab.containsValue(2))
        assertFalse(ab.containsValue(3))
        assertTrue(map("a" to null).containsValue(null))
        // An empty map holds no null value to find.
        assertFalse(map().containsValue(null))
    }

    @Test
    fun equalsFollowsTheMapContract() {
        // Entry order does not matter for equality.
        assertEquals(ab, hashMapOf("b" to 2, "a" to 1))
        assertNotEquals(ab, hashMapOf("a" to 1, "b" to 3))
        assertNotEquals(ab, hashMapOf("a" to 1))
        assertNotEquals(ab, listOf("a", "b"))
        assertEquals(map("a" to null), hashMapOf("a" to null))
        // A null value is not a missing key.
        assertNotEquals(map("a" to null), hashMapOf("b" to null))
        assertEquals(map(), emptyMap<Any, Any>())
    }

    @Test
    fun hashCodeMatchesOtherMaps() {
        assertEquals(hashMapOf("a" to 1, "b" to 2).hashCode(), ab.hashCode())
    }

    @Test
    fun toStringListsEntriesAndNamesItselfWithoutRecursing() {
        assertEquals("{a=1, b=2}", ab.toString())
        val values = arrayOf<Any?>(1, null)
        val self = MapBuilder(arrayOf("a", "me"), values)
        // The value array is changed after construction, so the map ends up holding itself.
        values[1] = self
        assertEquals("{a=1, me=(this Map)}", self.toString())
    }
}
