package ui.clock

import androidx.compose.ui.geometry.Offset
import geometry.ConstraintValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.atan2

// The block DispatchingLambda#13 launches: the drag code below, for the packed drag delta
class DialDragLambda(val node: ClockDialNode, val event: ConstraintValue, completion: Continuation<*>?, arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = node.dialDragLambda(Offset(event.packedValue))
}

internal suspend fun ClockDialNode.dialDragLambda(offset: Offset) {
    // Deltas accumulate, so x and y hold the whole drag position, not the last step.
    x += offset.x
    y += offset.y
    val dialCenter = center.value
    // Angle around the dial center, shifted back by a quarter turn
    val rotRad =
        atan2(y - dialCenter.y, x - dialCenter.x) - 1.5707964f

    // Calculate the dial display rotation from the user input
    val rotation = if (rotRad < 0) rotRad + 6.2831855f else rotRad

    // The rotation lies in [0, 2π). A running animation is stopped so it cannot overwrite the
    // dragged angle.
    state.stopAnimation()
    state.updateRotation(
        animationTarget = rotation,
        animating = false,
        animationSpec = animationSpec,
    )
    state.select(x, y, maxDistance(), center.value)
}

internal suspend fun ClockDialNode.dialTapLambda(offset: Offset) {
    state.onTap(
        offset.x,
        offset.y,
        maxDistance(),
        autoSwitchToMinute,
        center.value,
        animationSpec,
    )
}
