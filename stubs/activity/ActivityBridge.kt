// Stand-in for the renamed activity bridge (a host): a readiness gate and the delegate that results are forwarded to.
package activity

import android.content.Intent
import kotlinx.coroutines.CompletableDeferred
import permission.PermissionResultCallback

class ActivityBridge(@JvmField val delegate: Delegate) {
    @JvmField val ready = Gate()

    class Gate {
        private val opened = CompletableDeferred<Unit>()

        suspend fun await() = opened.await()

        fun open() = opened.complete(Unit)
    }

    interface Delegate {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        fun requestPermissions(permissions: Array<String>, requestCode: Int, callback: PermissionResultCallback)

        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    }
}
