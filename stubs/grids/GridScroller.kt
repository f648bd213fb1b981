// Stand-in for the renamed lazy-grid scroll state.
package grids

import lists.DragScroller

class GridScroller(position: GridPosition) : DragScroller<GridPosition>(position)
