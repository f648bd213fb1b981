/*
 * Requests a scroll of indexDelta items past the first visible item, then passes direction to the
 * focus manager's moveFocus.
 */
package ui.clock

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager

internal suspend fun LazyListState.scrollAndFocusLambda(
    indexDelta: Int,
    focusManager: FocusManager,
    direction: Int,
) {
    requestScrollToItem(firstVisibleItemIndex + indexDelta)
    (focusManager as K0.q_2).moveFocus(direction, true)
}
