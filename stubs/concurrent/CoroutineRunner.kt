// Stand-in for renamed kotlinx.coroutines: a scope read through context(), and launch with default-argument mask.
package concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

fun interface CoroutineScope {
    fun context(): CoroutineContext
}

object CoroutineRunner {
    /** Mask bit 1 takes the default context, bit 2 the default start, as Kotlin's defaults do. */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = async.Coroutines.launch(kotlinx.coroutines.CoroutineScope(scope.context()), context, start, block, mask)
}
