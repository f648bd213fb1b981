package ui.clock

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.sync.Mutex

/** A sheet's two offsets, the specs it enters and exits with, and a mutex for each direction. */
class SheetMotion(
    val offsetX: Animatable<Float, AnimationVector1D>,
    val offsetY: Animatable<Float, AnimationVector1D>,
    val enter: AnimationSpec<Float>,
    val exit: AnimationSpec<Float>,
    val enterMutex: Mutex,
    val exitMutex: Mutex,
)
