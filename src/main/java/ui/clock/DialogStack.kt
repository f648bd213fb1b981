/*
 * Holds the dialog stack's current entry, its entries and the scope that shows them.
 */
package ui.clock

import androidx.compose.runtime.RecomposeScope

/** The dialogs shown, each entry keyed by its request; the current one stays until it is replaced. */
class DialogStack(@JvmField var current: DialogEntry?) {
    @JvmField val entries = DialogEntries()

    /** The scope that shows the stack; invalidated when entries change. */
    @JvmField var job: RecomposeScope? = null
}

/** The stack's entries; removeAll takes a key matcher such as DispatchingLambda#20, which answers a Boolean. */
class DialogEntries : ArrayList<SelectionState>() {
    /**
     * Removes an entry only when the matcher returns exactly true; false, null or any other value
     * keeps it.
     */
    fun removeAll(matches: (Any?) -> Any?) = removeIf { matches(it) == true }
}
