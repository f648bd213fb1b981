// Stand-in for Expo's ExpoComposeView: an Android view that hosts one Compose component; it records the layout passes asked of it and disposes its host.
package expo.modules.kotlin.views

import android.content.Context
import android.widget.FrameLayout
import layout.ComposeHost

open class ExpoComposeView(context: Context) : FrameLayout(context) {
    var layoutRequests = 0

    companion object {
        /** Asks the view for a new layout pass. */
        @JvmStatic
        fun requestLayoutOf(view: ExpoComposeView) {
            view.layoutRequests++
        }

        /** Disposes the composition of the view's Compose host. */
        @JvmStatic
        fun disposeCompositionOf(host: ComposeHost) {
            host.disposed = true
        }
    }
}
