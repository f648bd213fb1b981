// Stand-in for renamed Compose text-field selection state: focus, input mode, handle, anchor and magnifier size.
package selection

import androidx.compose.runtime.State

enum class InputMode { Touch, Keyboard }

class SelectionManager(val inputMode: State<InputMode>)

class TextInputConfig(
    val isFocused: Boolean,
    val manager: SelectionManager,
    val handle: Long,
    val anchor: Long,
    val size: State<*>,
)
