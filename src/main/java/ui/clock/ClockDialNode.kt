/*
 * A Modifier node that holds the dial's settings and drag bookkeeping in mutable fields, so it can
 * be updated in place.
 */
package ui.clock

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Node of the time picker's dial: the state it drives, the accumulated pointer position of a drag
 * (x, y) and the dial's centre.
 */
class ClockDialNode(
    var state: SliderController,
    var autoSwitchToMinute: Boolean,
    var selection: Int,
    var animationSpec: AnimationSpec<Float>,
) : Modifier.Node() {
    /**
     * A snapshot state that starts at the zero offset, so readers of center see each later change.
     */
    val center = mutableStateOf(IntOffset.Zero)
    var x = 0f
    var y = 0f
    /**
     * Stays Density(1f) until replaced, so maxDistance gives 72 pixels; at density 2.5 it gives
     * 180.
     */
    var density = Density(1f)

    /** Touches nearer the centre than this pick the inner ring. */
    fun maxDistance() = with(density) { 72.dp.toPx() }
}
