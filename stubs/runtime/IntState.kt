// Stand-in for the renamed Compose int state; Compose's own snapshot int state holds the value.
package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class IntState(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun update(value: Int) {
        intValue = value
    }
}
