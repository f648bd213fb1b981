// Stand-in for Expo UI's icon view: made by its factory for an app context and an Android context.
package expo.modules.ui.icon

import android.content.Context
import modules.AppContext

class IconView(val appContext: AppContext, val context: Context) {
    companion object {
        fun create(appContext: AppContext, context: Context) = IconView(appContext, context)
    }
}
