/*
 * Holds the screen's content, null until reload has awaited load once; each reload overwrites it
 * with the newest result.
 */
package ui.clock

import kotlinx.coroutines.CoroutineScope

/**
 * State of the clock screen. Its work runs in scope(); reload() replaces content with what load
 * returns.
 */
class ScreenViewModel(private val scope: CoroutineScope, private val load: suspend () -> Any?) {
    var content: Any? = null
        private set

    fun scope() = scope

    suspend fun reload() {
        content = load()
    }
}
