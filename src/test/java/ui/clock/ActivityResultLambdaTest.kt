package ui.clock

import activity.ActivityBridge
import android.content.Intent
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import permission.PermissionResultCallback

/** Records each call the bridge forwards. */
class RecordingDelegate : ActivityBridge.Delegate {
    val calls = mutableListOf<String>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        calls += "result $requestCode $resultCode $data"
    }

    override fun requestPermissions(permissions: Array<String>, requestCode: Int, callback: PermissionResultCallback) {
        calls += "request ${permissions.toList()} $requestCode $callback"
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        calls += "granted $requestCode ${permissions.toList()} ${grantResults.toList()}"
    }
}

class ActivityResultLambdaTest {
    @Test
    fun resultReachesTheDelegateOnlyOnceReady() = runTest {
        val delegate = RecordingDelegate()
        val bridge = ActivityBridge(delegate)
        launch { bridge.activityResultLambda(7, -1, null) }
        runCurrent()
        assertEquals(emptyList<String>(), delegate.calls)
        bridge.ready.open()
        runCurrent()
        assertEquals(listOf("result 7 -1 null"), delegate.calls)
    }

    @Test
    fun scrollAndFocusMovesByDeltaThenFocuses() = runTest {
        val list = K.G_2(5, 20)
        val focus = K0.q_2()
        list.scrollAndFocusLambda(3, focus, 2)
        assertEquals(8, list.e.b.g())
        assertEquals(listOf(2 to true), focus.moves)
    }
}
