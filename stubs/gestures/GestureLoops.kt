// Stand-in for the renamed Compose forEachGesture: runs a block once per gesture that the scope delivers.
package gestures

import pointer.TimeSource

object GestureLoops {
    /**
     * Runs the block a fixed gestureCount times in this stub, unlike Compose, which loops until
     * its coroutine is cancelled.
     */
    suspend fun forEachGesture(scope: TimeSource, block: suspend (TimeSource) -> Unit) {
        repeat(scope.gestureCount) { block(scope) }
    }
}
