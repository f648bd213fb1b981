/*
 * Checks that monthScrollLambda jumps to the month's page: March 2026 in a range starting at 2025
 * gives (2026 − 2025) × 12 + (3 − 1) = 14.
 */
package ui.clock

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.internal.CalendarMonth
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class MonthScrollLambdaTest {
    @Test
    fun monthScrollGoesToThePageOfTheMonth() = runTest {
        val pager = LazyListState(0, 0)
        pager.monthScrollLambda(2026, 2025..2100, CalendarMonth(3))
        assertEquals(14, pager.firstVisibleItemIndex)
    }
}
