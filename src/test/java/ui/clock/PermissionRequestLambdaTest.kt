package ui.clock

import activity.ActivityBridge
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import permission.PermissionResultCallback

class PermissionRequestLambdaTest {
    @Test
    fun requestAndResultReachTheDelegateOnlyOnceReady() = runTest {
        val delegate = RecordingDelegate()
        val bridge = ActivityBridge(delegate)
        val callback = object : PermissionResultCallback {
            override fun toString() = "cb"
        }
        launch { bridge.permissionRequestLambda(4, arrayOf("camera"), callback) }
        launch { bridge.permissionResultLambda(4, arrayOf("camera"), intArrayOf(0)) }
        runCurrent()
        assertEquals(emptyList<String>(), delegate.calls)
        bridge.ready.open()
        runCurrent()
        assertEquals(listOf("request [camera] 4 cb", "granted 4 [camera] [0]"), delegate.calls)
    }

    @Test
    fun monthScrollGoesToThePageOfTheMonth() = runTest {
        val pager = K.G_2(0, 0)
        pager.monthScrollLambda(2026, rb.e_2(2025), k0.J_2(3))
        assertEquals(14, pager.e.b.g())
    }
}
