/*
 * A suspend lambda that runs the action its selector names against target; the scope argument is
 * not read.
 */
package filesystem.bindings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.clock.ScreenViewModel

/**
 * Coroutine body picked by selector and launched for its target: selector 14 reloads a
 * ScreenViewModel. The continuation slot is not used.
 */
class LaunchBlock(val selector: Int, continuation: Continuation<*>?, val target: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (selector) {
            // Any other selector throws IllegalArgumentException; for example, selector 3 gives
            // "No block 3".
            14 -> (target as ScreenViewModel).reload()
            else -> throw IllegalArgumentException("No block $selector")
        }
    }
}
