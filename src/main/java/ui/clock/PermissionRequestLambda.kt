/*
 * Suspending relays that wait for the bridge's ready signal, then hand a permission request or its
 * result to the delegate with the same values.
 */
package ui.clock

import activity.ActivityBridge
import permission.PermissionResultCallback

suspend fun ActivityBridge.permissionRequestLambda(
    requestCode: Int,
    permissions: Array<String>,
    callback: PermissionResultCallback,
) {
    // The delegate is called only after ready.await() returns.
    ready.await()
    delegate.requestPermissions(permissions, requestCode, callback)
}

suspend fun ActivityBridge.permissionResultLambda(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
) {
    // Waits like the request path, so an early result is not handed on before the delegate is
    // ready.
    ready.await()
    delegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
}
