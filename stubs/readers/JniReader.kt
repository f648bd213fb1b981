// Stand-in for the renamed suspend lambda that reads pointer input on a scope: its captures and case index.
package readers

import kotlinx.coroutines.CoroutineScope
import pointer.TimeSource
import kotlin.coroutines.Continuation

class JniReader(
    val scope: TimeSource,
    val target: Any?,
    val completion: Continuation<*>?,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.received.add(this)
    }
}
