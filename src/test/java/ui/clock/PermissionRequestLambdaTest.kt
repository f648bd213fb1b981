package ui.clock

import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import permission.PermissionResultCallback

class PermissionRequestLambdaTest {
    @Test
    fun requestReachesTheDelegateOnlyOnceReady() = runTest {
        val callback = object : PermissionResultCallback {
            override fun toString() = "cb"
        }
        reachesDelegateOnceReady("request [camera] 4 cb") { permissionRequestLambda(4, arrayOf("camera"), callback) }
    }

    @Test
    fun resultReachesTheDelegateOnlyOnceReady() = runTest {
        reachesDelegateOnceReady("granted 4 [camera] [0]") { permissionResultLambda(4, arrayOf("camera"), intArrayOf(0)) }
    }

    @Test
    fun monthScrollGoesToThePageOfTheMonth() = runTest {
        val pager = K.G_2(0, 0)
        pager.monthScrollLambda(2026, rb.e_2(2025), k0.J_2(3))
        assertEquals(14, pager.e.b.g())
    }
}
