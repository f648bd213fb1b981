// Stand-in for a renamed running animation: its value as a Compose state.
package animation

import androidx.compose.runtime.mutableStateOf

class AnimationRunner(value: Float) {
    @JvmField val valueState = mutableStateOf(value)
}
