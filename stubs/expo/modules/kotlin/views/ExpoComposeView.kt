// Stand-in for Expo's ExpoComposeView: an Android view that hosts one Compose component.
package expo.modules.kotlin.views

import android.content.Context
import android.widget.FrameLayout

open class ExpoComposeView(context: Context) : FrameLayout(context)
