package ui.clock

import activity.ActivityBridge
import permission.PermissionResultCallback

suspend fun ActivityBridge.permissionRequestLambda(
    requestCode: Int,
    permissions: Array<String>,
    data: PermissionResultCallback,
) {
    // The delegate is called only after ready.q() returns.
    ready.q()
    delegate.requestPermissions(permissions, requestCode, data)
}

suspend fun ActivityBridge.permissionResultLambda(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
) {
    ready.q()
    delegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
}

// Scrolls to the page of the given month, counted from the first year of the range
internal suspend fun K.G_2.monthScrollLambda(
    year: Int,
    yearRange: rb.e_2,
    month: k0.J_2,
) {
    // Page index example: one year past yearRange.m with month.b of 3 gives 12 + 2 = 14.
    K.G_2.j(this, (year - yearRange.m) * 12 + month.b - 1)
}
