// Stand-in for a renamed helper object: a slot's group path in a slot table, and a class's fields as reflected properties.
package helper

import app.slots.SlotReader
import app.support.ReflectedProperty

object SlotPathAndFields {
    /** The groups from the root down to [group] (parents at index 2 of each group, -1 at the root), then the slot if any. */
    fun groupPath(reader: SlotReader, group: Int, slot: Int?): List<Any?> {
        val path = ArrayList<Any?>()
        var g = group
        while (g >= 0) {
            path.add(0, g)
            g = reader.groups[g * 5 + 2]
        }
        if (slot != null) path.add(slot)
        return path
    }

    fun classOf(classifier: Any): Class<*> = classifier as Class<*>

    fun fieldProperties(type: Class<*>): ArrayList<ReflectedProperty> = type.declaredFields.mapTo(ArrayList()) { ReflectedProperty(it) }
}
