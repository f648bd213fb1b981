package ui.clock

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.internal.CalendarMonth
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
        val pager = LazyListState(0, 0)
        pager.monthScrollLambda(2026, 2025..2100, CalendarMonth(3))
        assertEquals(14, pager.firstVisibleItemIndex)
    }
}
