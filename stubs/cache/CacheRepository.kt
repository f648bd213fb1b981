// Stand-in for the renamed device repository: device config, device lists and bounds in snapshot state, and what its collectors pass back.
package cache

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class CacheRepository(
    initial: DeviceLists,
    private val changes: Flow<DeviceLists>,
) {
    val textState = DeviceState(initial)
    var deviceListOnDeviceListFlow: DeviceListFlow? = null
    var layoutBounds: Rect? by mutableStateOf(null)
    var configLoaded: Boolean = false
        private set

    /** The values that collectors passed back, each with the slot it was collected for. */
    val collected = ArrayList<Pair<Int, Any?>>()

    suspend fun loadDeviceConfigIfNeeded() {
        if (!configLoaded) configLoaded = true
    }

    /** Applies each change to the text state. */
    suspend fun observeChanges() {
        changes.collect { textState.value = it }
    }
}

data class DeviceLists(val localDevices: List<Any?>, val connectedDevices: List<Any?>)

/** The device lists, held in snapshot state. */
class DeviceState(initial: DeviceLists) {
    var value: DeviceLists by mutableStateOf(initial)

    fun currentValue(): DeviceLists = value
}

/** Where the local and connected device lists are published. */
class DeviceListFlow {
    val lists = MutableStateFlow<Pair<List<Any?>, List<Any?>>?>(null)

    fun notifyChange(devices: List<Any?>, connected: List<Any?>) {
        lists.value = devices to connected
    }
}
