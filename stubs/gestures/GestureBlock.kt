// Stand-in for the renamed suspend lambda run for each gesture: a case index and its captured target.
package gestures

import pointer.TimeSource
import kotlin.coroutines.Continuation

class GestureBlock(
    val caseIndex: Int,
    val completion: Continuation<*>?,
    val target: Any?,
) : suspend (TimeSource) -> Unit {
    override suspend fun invoke(scope: TimeSource) {
        scope.received.add(this)
    }
}
