// Stand-in for Expo's Compose-backed native view: it records the layout passes asked of it and disposes its host.
package expo.modules.kotlin.views

import layout.ComposeHost

open class ExpoComposeView {
    var layoutRequests = 0

    companion object {
        /** Asks the view for a new layout pass. */
        @JvmStatic
        fun d(view: ExpoComposeView) {
            view.layoutRequests++
        }

        /** Disposes the composition of the view's Compose host. */
        @JvmStatic
        fun b(host: ComposeHost) {
            host.disposed = true
        }
    }
}
