/*
 * Runs one of three pointer-input setups, chosen by caseIndex, each on the same TimeSource and
 * TextSession. Case 0 runs a JniReader, case 1 runs a GestureBlock through
 * GestureLoops.forEachGesture, and any other index passes four callbacks to
 * TapGestures.detectTaps.
 */
package app.textlayout

import callbacks.TapCallback
import gestures.GestureBlock
import gestures.GestureLoops
import gestures.TapGestures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import pointer.TimeSource
import readers.JniReader

class ActionCoroutine(
    val scope: TimeSource,
    val session: TextSession,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val reader = JniReader(scope, session, null, 4)
                // coroutineScope suspends until the reader's block and every child coroutine it
                // starts have finished, so invoke returns only after that.
                coroutineScope(reader)
            }
            1 -> {
                val block = GestureBlock(3, null, session)

                GestureLoops.forEachGesture(scope, block)
            }
            else -> {
                // All four handlers below are built on the same session. Only their index
                // arguments differ.
                // GestureHandler indices 0 and 1 select different behaviour over one session.
                val onDoubleTap = GestureHandler(session, 0)
                val onLongPress = GestureHandler(session, 0)
                val onPress = GestureHandler(session, 1)
                val onTap = TapCallback(12, session)

                TapGestures.detectTaps(
                    scope,
                    onDoubleTap,
                    onLongPress,
                    onPress,
                    onTap,
                )
            }
        }
    }
}
