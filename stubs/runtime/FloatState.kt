// Stand-in for the renamed Compose float state; Compose's own snapshot float state holds the value.
package runtime

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class FloatState(value: Float) : MutableFloatState by mutableFloatStateOf(value)
