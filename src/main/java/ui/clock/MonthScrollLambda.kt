package ui.clock

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.internal.CalendarMonth

// Scrolls to the page of the given month, counted from the first year of the range
internal suspend fun LazyListState.monthScrollLambda(
    year: Int,
    yearRange: IntRange,
    month: CalendarMonth,
) {
    // Page index example: one year past yearRange.first with month.month of 3 gives 12 + 2 = 14.
    requestScrollToItem((year - yearRange.first) * 12 + month.month - 1)
}
