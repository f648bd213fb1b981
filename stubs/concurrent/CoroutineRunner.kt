// Stand-in for renamed kotlinx.coroutines: a scope read through context(), and launch with default-argument mask.
package concurrent

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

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
    ): Job = kotlinx.coroutines.CoroutineScope(scope.context()).launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )
}
