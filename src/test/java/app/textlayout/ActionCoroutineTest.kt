/*
 * Checks which blocks ActionCoroutine hands to its scope, all bound to the shared TextSession.
 * Case 0 passes a JniReader. Case 1 with TimeSource(2) passes two GestureBlocks. Other cases pass
 * three GestureHandlers followed by a TapCallback. TimeSource records each block it receives, so
 * the tests read the launched work from received in order.
 */
package app.textlayout

import callbacks.TapCallback
import gestures.GestureBlock
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import pointer.TimeSource
import readers.JniReader

class ActionCoroutineTest {
    private val session = TextSession()

    @Test
    fun caseZeroRunsAReaderOverScopeAndSession() = runTest {
        val scope = TimeSource(0)
        ActionCoroutine(scope, session, 0).invoke(this)
        val reader = scope.received.single() as JniReader
        // The reader carries the scope, the session, no completion and inner case 4.
        assertEquals(listOf(scope, session, null, 4), listOf(reader.scope, reader.target, reader.completion, reader.caseIndex))
    }

    @Test
    fun caseOneRunsTheSessionBlockForEachGesture() = runTest {
        val scope = TimeSource(2)
        ActionCoroutine(scope, session, 1).invoke(this)
        assertEquals(2, scope.received.size)
        val blocks = scope.received.map { it as GestureBlock }
        // Both blocks use inner case 3 with the same session.
        assertEquals(listOf(3 to session, 3 to session), blocks.map { it.caseIndex to it.target })
    }

    @Test
    fun otherCasesDetectTapsWithSessionBoundHandlers() = runTest {
        val scope = TimeSource(0)
        ActionCoroutine(scope, session, 2).invoke(this)
        // Order matters: the event handler and the first gesture handler share case 0, the second
        // handler uses case 1, and the tap callback uses case 12.
        val (event, first, second, tap) = scope.received
        event as GestureHandler
        first as GestureHandler
        second as GestureHandler
        tap as TapCallback
        assertEquals(
            listOf(session to 0, session to 0, session to 1, session to 12),
            listOf(event.session to event.caseIndex, first.session to first.caseIndex,
                second.session to second.caseIndex, tap.target to tap.caseIndex),
        )
    }
}
