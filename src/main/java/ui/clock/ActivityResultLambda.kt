package ui.clock

import activity.ActivityBridge
import android.content.Intent

suspend fun ActivityBridge.activityResultLambda(requestCode: Int, resultCode: Int, data: Intent?) {
    // Waits on ready.await() before forwarding the result to the delegate.
    ready.await()
    delegate.onActivityResult(requestCode, resultCode, data)
}
