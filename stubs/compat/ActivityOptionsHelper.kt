// Stand-in for the renamed AndroidX ActivityOptions compat helper: lets a pending intent start activities from the background.
package compat

import android.app.ActivityOptions

object ActivityOptionsHelper {
    fun withStartMode(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
