// Stand-in for the renamed motion helpers: Compose's float AnimationSpec, Animatable and coroutine Mutex factories.
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.sync.Mutex

typealias MotionSpec = AnimationSpec<Float>

/** The enter and exit specs of a sheet are the same float AnimationSpec as MotionSpec. */
typealias MotionSource = MotionSpec

object Motion {
    fun animatable(initial: Float) = Animatable(initial)

    fun newMutex() = Mutex()
}
