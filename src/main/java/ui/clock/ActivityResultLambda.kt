package ui.clock

import activity.ActivityBridge
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager

suspend fun ActivityBridge.activityResultLambda(requestCode: Int, resultCode: Int, data: Intent?) {
    // Waits on ready.q() before forwarding the result to the delegate.
    ready.q()
    delegate.onActivityResult(requestCode, resultCode, data)
}

internal suspend fun LazyListState.scrollAndFocusLambda(
    indexDelta: Int,
    focusManager: FocusManager,
    direction: Int,
) {
    requestScrollToItem(firstVisibleItemIndex + indexDelta)
    (focusManager as K0.q_2).h(direction, true)
}
