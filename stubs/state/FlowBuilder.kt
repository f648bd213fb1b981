// Stand-in for the renamed Compose state factories mutableStateOf and derivedStateOf (the real ones do the work).
package state

import androidx.compose.runtime.derivedStateOf

object FlowBuilder {
    @JvmStatic
    fun stateOf(value: Any?): MutableFlag = MutableFlag(value)

    @JvmStatic
    fun derivedOf(calculation: () -> Any?): BorderDescriptor = BorderDescriptor(derivedStateOf(calculation))
}
