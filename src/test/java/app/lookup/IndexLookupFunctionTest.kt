/*
 * Pins how IndexLookupFunction reads from an ElementProvider: the first argument is the index and
 * the second picks the read.
 */
package app.lookup

import org.junit.Assert.assertEquals
import org.junit.Test

class IndexLookupFunctionTest {
    private val element = object : ElementProvider {
        override fun valueAt(index: Int) = "value$index"
        override fun secondaryValueAt(index: Int) = "secondary$index"
    }

    @Test
    fun onlyModeTwoReadsTheSecondaryValue() {
        // At index 4, modes 0 to 4 show that only mode 2 calls secondaryValueAt and every other
        // mode falls back to valueAt.
        assertEquals(
            listOf("value4", "value4", "secondary4", "value4", "value4"),
            (0..4).map { IndexLookupFunction(4, it).invoke(element) },
        )
    }

    @Test(expected = ClassCastException::class)
    fun otherElementFailsTheCast() {
        IndexLookupFunction(0, 0).invoke("x")
    }
}
