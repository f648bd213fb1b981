package ui.clock

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.test.TestCoroutineScheduler

/** A frame every 16 ms of the test scheduler's virtual time. */
class TestFrameClock(private val scheduler: TestCoroutineScheduler) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        delay(16)
        return onFrame(scheduler.currentTime * 1_000_000)
    }
}

/** Gives an unattached node the coroutine scope an owner would give it. */
fun Modifier.Node.useScope(scope: CoroutineScope) =
    Modifier.Node::class.java.getDeclaredField("scope").run {
        isAccessible = true
        set(this@useScope, scope)
    }
