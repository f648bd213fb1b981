// Stand-in for the renamed lazy-list layout result: the first item's index among count items.
package lists

open class ScrollPosition(@JvmField val index: Int, @JvmField val count: Int) {
    /** The position steps items on, or null when that leaves the items (a remeasure is needed). */
    open fun shiftBy(steps: Int, updateAnimations: Boolean): ScrollPosition? =
        (index + steps).takeIf { it in 0 until count }?.let { ScrollPosition(it, count) }
}
