/*
 * Pins MediaType's value semantics. Equality and hash come from the representation string alone, a
 * bare string with the same text is still not equal, and toString quotes the representation.
 */
package app.media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class MediaTypeTest {
    @Test
    fun equalityAndHashFollowTheRepresentation() {
        assertEquals(MediaType("text/*"), MediaType.TEXT_ANY)
        assertEquals(MediaType("text/*").hashCode(), MediaType.TEXT_ANY.hashCode())
        assertNotEquals(MediaType.ALL, MediaType.TEXT_ANY)
        assertNotEquals(MediaType.ALL, "*/*")
    }

    /**
     * hashCode dereferences the representation, so a null one throws.
     */
    @Test(expected = NullPointerException::class)
    fun nullRepresentationThrowsOnHash() {
        MediaType(null).hashCode()
    }

    @Test
    fun toStringShowsTheRepresentation() {
        assertEquals("MediaType(representation='*/*')", MediaType.ALL.toString())
    }
}
