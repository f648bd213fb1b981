/*
 * Checks that both permission paths, the request and its result, reach the delegate only after the
 * bridge's gate opens.
 */
package ui.clock

import kotlinx.coroutines.test.runTest
import org.junit.Test
import permission.PermissionResultCallback

class PermissionRequestLambdaTest {
    @Test
    fun requestReachesTheDelegateOnlyOnceReady() = runTest {
        // A fixed toString lets the recorded line name the callback as cb.
        val callback = object : PermissionResultCallback {
            override fun toString() = "cb"
        }
        reachesDelegateOnceReady("request [camera] 4 cb") { permissionRequestLambda(4, arrayOf("camera"), callback) }
    }

    @Test
    fun resultReachesTheDelegateOnlyOnceReady() = runTest {
        reachesDelegateOnceReady("granted 4 [camera] [0]") { permissionResultLambda(4, arrayOf("camera"), intArrayOf(0)) }
    }
}
