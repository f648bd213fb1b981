/*
 * Keeps the dial's hour, minute and hand angle in step. select maps a touch point to a value for
 * the field that selection names, and target turns that value into an angle. onTap,
 * animateRotation or updateRotation then move the rotation Animatable to that angle.
 */
package ui.clock

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.IntOffset
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * State of the time picker's dial: the hour and minute, which of them the dial edits (selection 0
 * hour, 1 minute) and the hand's rotation in radians, 0 pointing down and growing clockwise, the
 * way the drag code measures it.
 */
class SliderController(var hour: Int, var minute: Int) {
    var selection = 0
    /**
     * Starts at the hour's angle, matching the initial selection 0.
     */
    val rotation = Animatable(rotationOf(hour % 12, 12))

    /**
     * Inner-ring hours 12 to 23 share the outer ring's angles, because hour is reduced mod 12
     * first.
     */
    private fun target() = if (selection == 0) rotationOf(hour % 12, 12) else rotationOf(minute, 60)

    suspend fun animateRotation(animationSpec: AnimationSpec<Float>) {
        rotation.animateTo(target(), animationSpec)
    }

    suspend fun stopAnimation() = rotation.stop()

    suspend fun updateRotation(animationTarget: Float, animating: Boolean, animationSpec: AnimationSpec<Float>) {
        // snapTo jumps straight to the target and stops any running animation; animateTo eases
        // there with the spec.
        if (animating) rotation.animateTo(animationTarget, animationSpec) else rotation.snapTo(animationTarget)
    }

    /**
     * Picks the value under (x, y) around center. For hours, a touch nearer the centre than
     * maxDistance picks the inner ring (12 to 23).
     */
    fun select(x: Float, y: Float, maxDistance: Float, center: IntOffset) {
        val dx = x - center.x
        val dy = y - center.y
        // Fraction of a turn, clockwise from twelve o'clock
        val turn = ((atan2(dx, -dy) / (2 * PI) + 1) % 1).toFloat()
        if (selection == 0) {
            // A touch right of centre (dx > 0, dy = 0) gives turn 0.25 and hour 3, or 15 if nearer
            // than maxDistance; turn 0.97 gives 11.64, which rounds to 12 and becomes 0 after %
            // 12.
            hour = (turn * 12).roundToInt() % 12 + if (hypot(dx, dy) < maxDistance) 12 else 0
        } else {
            minute = (turn * 60).roundToInt() % 60
        }
    }

    /** Selects under the tap and turns the hand there; an hour tap may then move on to minutes. */
    suspend fun onTap(
        x: Float,
        y: Float,
        maxDistance: Float,
        autoSwitchToMinute: Boolean,
        center: IntOffset,
        animationSpec: AnimationSpec<Float>,
    ) {
        select(x, y, maxDistance, center)
        // Uses the target from before the switch below, so the hand lands on the tapped hour; a
        // later animateRotation turns it to the minute.
        updateRotation(target(), animating = true, animationSpec = animationSpec)
        if (autoSwitchToMinute && selection == 0) selection = 1
    }

    private companion object {
        /**
         * Adds π so value 0 sits at π on a scale where 0 points down; minute 15 gives 15/60 × 2π +
         * π = 1.5π.
         */
        fun rotationOf(value: Int, steps: Int) = ((value.toFloat() / steps * 2 * PI + PI) % (2 * PI)).toFloat()
    }
}
