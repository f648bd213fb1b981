// Stand-in for Compose runtime's slot table: five ints a group (parent at 2, slot anchor at 4), nodes of node groups, and readers.
package app.slots

object SlotTables {
    /**
     * Returns the data anchor alone, unlike Compose, whose slot anchor also skips the node,
     * object-key and aux slots marked in the group's flags.
     */
    fun slotAnchor(groups: IntArray, group: Int) = groups[group * 5 + 4]
}

class SlotTable(@JvmField val groups: IntArray, @JvmField val slots: Array<Any?>, @JvmField val nodes: Map<Int, Any?>) {
    val groupsSize get() = groups.size / 5
    var openReaders = 0

    fun openReader(): SlotReader {
        openReaders++
        return SlotReader(this)
    }
}

class SlotReader(private val table: SlotTable) {
    val groups get() = table.groups
    val groupsSize get() = table.groupsSize
    val slotsSize get() = table.slots.size

    fun isNode(group: Int) = table.nodes.containsKey(group)

    fun node(group: Int) = table.nodes[group]

    fun slot(group: Int, index: Int) = table.slots[SlotTables.slotAnchor(groups, group) + index]

    fun close() {
        table.openReaders--
    }
}

/** A composition: its slot table, whether it tracks, and its child compositions. */
class SlotComposition(@JvmField val slotTable: SlotTable, @JvmField val trackingEnabled: Boolean, private val children: List<Any?>) {
    fun children() = children
}
