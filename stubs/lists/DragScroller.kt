// Stand-in for the renamed lazy-layout scroll state that a drag shifts by whole items (lists and grids).
package lists

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import layoutnodes.Remeasurement

open class DragScroller<P : ScrollPosition>(position: P) {
    @JvmField var pendingScroll = 0f
    @JvmField var reversed = false
    @JvmField var anchor: P? = null
    @JvmField var remeasurement: Remeasurement? = null
    @JvmField val layoutState: MutableState<Any?> = mutableStateOf(position)
    @JvmField val scrollTrigger: MutableState<Any?> = mutableStateOf(null, neverEqualPolicy())
    /** What notifyScrolled was told: the summed consumed amount and the last position. */
    @JvmField var scrolled = 0f
    @JvmField var scrolledTo: P? = null

    @Suppress("UNCHECKED_CAST")
    fun currentPosition(): P = layoutState.value as P

    fun canScrollBackward() = currentPosition().index > 0

    fun canScrollForward() = currentPosition().index < currentPosition().count - 1

    /** Takes the new position; the items it moved are taken out of the pending scroll. */
    fun applyPosition(position: P, reversed: Boolean, sameItems: Boolean) {
        pendingScroll -= position.index - currentPosition().index
        layoutState.value = position
    }

    fun notifyScrolled(consumed: Float, position: P) {
        scrolled += consumed
        scrolledTo = position
    }
}

class AppConfig(position: ScrollPosition) : DragScroller<ScrollPosition>(position) {
    @JvmField var dragging = false
}
