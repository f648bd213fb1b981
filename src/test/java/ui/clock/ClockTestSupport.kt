/*
 * Helpers shared by the clock tests. There is a frame clock run by the test scheduler's virtual
 * time, and a reflective way to give an unattached Modifier.Node a coroutine scope. A recording
 * delegate and a runner together show that ActivityBridge holds each forwarded call until its
 * ready gate opens.
 */
package ui.clock

import activity.ActivityBridge
import android.content.Intent
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import permission.PermissionResultCallback

/** A frame every 16 ms of the test scheduler's virtual time. */
class TestFrameClock(private val scheduler: TestCoroutineScheduler) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        delay(16)
        // Frame time is the virtual clock in nanoseconds: a first frame asked for at time 0
        // arrives after 16 ms and reports 16_000_000.
        return onFrame(scheduler.currentTime * 1_000_000)
    }
}

/** Gives an unattached node the coroutine scope an owner would give it. */
fun Modifier.Node.useScope(scope: CoroutineScope) =
    Modifier.Node::class.java.getDeclaredField("scope").run {
        // The field must be declared on Modifier.Node itself under the name "scope", otherwise
        // getDeclaredField throws NoSuchFieldException.
        isAccessible = true
        set(this@useScope, scope)
    }

/** Records each call the bridge forwards. */
class RecordingDelegate : ActivityBridge.Delegate {
    val calls = mutableListOf<String>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        calls += "result $requestCode $resultCode $data"
    }

    override fun requestPermissions(permissions: Array<String>, requestCode: Int, callback: PermissionResultCallback) {
        // Arrays are turned into lists with toList so the recorded text shows their contents, as
        // the expected strings in the tests spell them out.
        calls += "request ${permissions.toList()} $requestCode $callback"
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        calls += "granted $requestCode ${permissions.toList()} ${grantResults.toList()}"
    }
}

/** Runs call on a fresh bridge and checks it reaches the delegate (as expected) only once the bridge is ready. */
fun TestScope.reachesDelegateOnceReady(expected: String, call: suspend ActivityBridge.() -> Unit) {
    val delegate = RecordingDelegate()
    val bridge = ActivityBridge(delegate)
    launch { bridge.call() }
    // runCurrent runs the launched call until it suspends, and at that point nothing may have
    // reached the delegate.
    runCurrent()
    assertEquals(emptyList<String>(), delegate.calls)
    bridge.ready.open()
    // Once the gate opens, the call resumes, and exactly one line equal to expected must be
    // recorded.
    runCurrent()
    assertEquals(listOf(expected), delegate.calls)
}
