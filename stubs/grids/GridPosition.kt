// Stand-in for the renamed lazy-grid layout result: the first item's index among count items.
package grids

import lists.ScrollPosition

class GridPosition(index: Int, count: Int) : ScrollPosition(index, count) {
    override fun shiftBy(steps: Int, updateAnimations: Boolean): GridPosition? =
        (index + steps).takeIf { it in 0 until count }?.let { GridPosition(it, count) }
}
