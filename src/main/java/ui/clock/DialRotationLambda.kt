/*
 * Suspending helpers for a dial's rotation Animatable: one keeps spinning it toward 360, and the
 * other brings it back to 0.
 */
package ui.clock

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

internal suspend fun Animatable<Float, AnimationVector1D>.dialRotationLambda() {
    // Each linear 4666 ms pass restarts from the start value, so this call suspends until it is
    // cancelled.
    animateTo(
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 4666,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
    )
}

internal suspend fun Animatable<Float, AnimationVector1D>.dialRotationResetLambda() {
    animateTo(targetValue = 0f)
}
