// Stand-in for the renamed helper that lets a PendingIntent's activity start from the background (API 34+).
package app.intents

import android.app.ActivityOptions

object PendingIntentOptions {
    fun allowBackgroundStart(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
