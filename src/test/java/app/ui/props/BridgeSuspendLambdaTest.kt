/*
 * Checks that BridgeSuspendLambda runs the index-0 adapter on its StateOwner inside the given
 * scope. A cancelled scope means the adapter does not run and nothing is thrown. Any other failure
 * of the scope, such as a dispatcher that throws, reaches the caller.
 */
package app.ui.props

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import ui.clock.StateOwner
import kotlin.coroutines.CoroutineContext

class BridgeSuspendLambdaTest {
    /**
     * Index 0 opens a closed sheet (see SuspendCallAdapterTest), so isOpen true shows the adapter
     * ran. The cancelled scope leaves the sheet closed, and the call still returns without
     * throwing.
     */
    @Test fun runsAdapterInScopeAndSwallowsCancellation() = runBlocking {
        val live = StateOwner { true }
        BridgeSuspendLambda(CoroutineScope(Job()), live, 0)
        val cancelled = StateOwner { true }
        BridgeSuspendLambda(CoroutineScope(Job().apply { cancel() }), cancelled, 0)
        assertEquals(listOf(true, false), listOf(live.isOpen, cancelled.isOpen))
    }

    @Test fun otherFailuresReachCaller() {
        val broken = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) = throw IllegalStateException("no thread")
        }
        val error = assertThrows(Throwable::class.java) { runBlocking { BridgeSuspendLambda(CoroutineScope(broken), StateOwner { true }, 0) } }
        // The dispatcher's failure may arrive wrapped, so the whole cause chain is searched for
        // its message instead of only the top throwable.
        assertTrue(generateSequence(error) { it.cause }.any { it.message == "no thread" })
    }
}
