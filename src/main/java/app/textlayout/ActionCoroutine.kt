package app.textlayout

import callbacks.TapCallback
import gestures.GestureBlock
import gestures.GestureLoops
import gestures.TapGestures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import pointer.TimeSource
import readers.JniReader

/**
 * caseIndex 0 runs the reader, 1 runs the per-gesture loop, and any other value runs tap
 * detection.
 */
class ActionCoroutine(
    val scope: TimeSource,
    val session: TextSession,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val reader = JniReader(scope, session, null, 4)
                coroutineScope(reader)
            }
            1 -> {
                val t = GestureBlock(3, null, session)

                GestureLoops.forEachGesture(scope, t)
            }
            else -> {
                // All four handlers below are built on the same session. Only their index
                // arguments differ.
                val sess1 = this.session
                val sess2 = this.session
                val sess3 = this.session
                val sess4 = this.session

                // GestureHandler indices 0 and 1 select different behaviour over one session.
                val ui1: GestureHandler = GestureHandler(sess1, 0)
                val jhandler1: GestureHandler = GestureHandler(sess2, 0)
                val jhandler2: GestureHandler = GestureHandler(sess3, 1)
                val tapCallback: TapCallback = TapCallback(12, sess4)

                TapGestures.detectTaps(
                    this.scope,
                    ui1,
                    jhandler1,
                    jhandler2,
                    tapCallback,
                )
            }
        }
    }
}
