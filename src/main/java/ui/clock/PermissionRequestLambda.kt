package ui.clock

import activity.ActivityBridge
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.internal.CalendarMonth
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
internal suspend fun LazyListState.monthScrollLambda(
    year: Int,
    yearRange: IntRange,
    month: CalendarMonth,
) {
    // Page index example: one year past yearRange.first with month.month of 3 gives 12 + 2 = 14.
    requestScrollToItem((year - yearRange.first) * 12 + month.month - 1)
}
