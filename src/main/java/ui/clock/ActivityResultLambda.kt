package ui.clock

import activity.ActivityBridge
import android.content.Intent

suspend fun ActivityBridge.activityResultLambda(requestCode: Int, resultCode: Int, data: Intent?) {
    // Waits on ready.q() before forwarding the result to the delegate.
    ready.q()
    delegate.onActivityResult(requestCode, resultCode, data)
}

internal suspend fun K.G_2.scrollAndFocusLambda(
    indexDelta: Int,
    focusManager: K0.m_2,
    direction: Int,
) {
    f(e.b.g() + indexDelta)
    (focusManager as K0.q_2).h(direction, true)
}
