/*
 * Round-trips one sample value per property through the descriptor's accessors and then reads the
 * Java field by reflection, so accessor, field name and type must all agree.
 */
package descriptors

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue

/**
 * Checks one record descriptor: values[i] set through the accessor of the property at index i,
 * on a fresh record from [newRecord], reads back, stands in the record's field of the described
 * name and fits the described type; null is taken just where the type admits it; an index past
 * the last property throws on get and on set.
 */
fun checkRecord(d: ClassDescriptor, newRecord: () -> Any, vararg values: Any?) {
    val record = newRecord()
    val rc = record.javaClass.simpleName
    assertEquals(rc, record.javaClass, d.clazz)
    // Property indices must run 0, 1, 2 and so on in list order, since values are matched to
    // properties by position.
    assertEquals("$rc indices", d.properties.indices.toList(), d.properties.map { it.index })
    values.forEachIndexed { i, v ->
        val p = d.properties[i]
        // A fresh record for each property, so an earlier set cannot affect this one.
        val fresh = newRecord()
        p.accessor.`__pika$PropertySet`(fresh, i, v)
        assertEquals("$rc.${p.name} read back", v, p.accessor.`__pika$PropertyGet`(fresh, i))
        // The field may be private, so it is made accessible before its value is read straight
        // from the record.
        val field = fresh.javaClass.getDeclaredField(p.name).apply { isAccessible = true }
        assertEquals("$rc.${p.name} on the record", v, field.get(fresh))
        assertTrue("$rc.${p.name} type", p.type.clazz.isInstance(v))
        // Any exception from the null set counts as refusing null.
        val takesNull = runCatching { p.accessor.`__pika$PropertySet`(newRecord(), i, null) }.isSuccess
        assertEquals("$rc.${p.name} takes null as its type says", p.type.nullable, takesNull)
    }
    val accessor = d.properties[0].accessor
    // The first property's accessor is given index size, one past the last, and both get and set
    // must throw IndexOutOfBoundsException.
    assertThrows(IndexOutOfBoundsException::class.java) { accessor.`__pika$PropertyGet`(record, d.properties.size) }
    assertThrows(IndexOutOfBoundsException::class.java) { accessor.`__pika$PropertySet`(record, d.properties.size, null) }
}
