// Stand-in for the renamed Compose ComposerImpl: keeps compared inputs and remembered values in slots, read in the same order on every pass.
package compose

/**
 * One composition pass over [slots]. A later pass made over the same list reads back what this one
 * stored, so a value remembered once is handed back while its inputs compare equal.
 */
class ComposerImpl(private val slots: MutableList<Any?> = mutableListOf()) : Composer {
    private var cursor = 0
    private var depth = 0

    // A group whose key differs from the one stored at this place drops what the old group held.
    fun startReplaceableGroup(key: Int) {
        val marker = GroupKey(key)
        // On a key mismatch this drops every slot from here to the end, later sibling groups
        // included; Compose drops only the old group's own slots.
        if (cursor < slots.size && slots[cursor] != marker) slots.subList(cursor, slots.size).clear()
        if (cursor == slots.size) slots.add(marker)
        cursor++
        depth++
    }

    fun endReplaceableGroup(isNode: Boolean) {
        check(depth > 0) { "endReplaceableGroup without a started group" }
        depth--
    }

    // True when value differs from the one stored in the next slot; the slot then keeps value.
    fun changed(value: Any?): Boolean {
        if (nextSlot() == value) return false
        slots[cursor - 1] = value
        return true
    }

    fun rememberedValue(): Any? = nextSlot()

    // Stores value in the slot that rememberedValue just read.
    fun updateRememberedValue(value: Any?) {
        slots[cursor - 1] = value
    }

    private fun nextSlot(): Any? {
        if (cursor == slots.size) slots.add(ComposerKeys.Empty)
        return slots[cursor++]
    }

    private data class GroupKey(val key: Int)
}
