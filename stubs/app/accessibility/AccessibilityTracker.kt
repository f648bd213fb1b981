// Stand-in for the renamed accessibility-state tracker of Compose's platform layer and its API 33 helper.
package app.accessibility

import android.view.accessibility.AccessibilityManager

/** Follows whether accessibility is on; the touch and services listeners are set only when registered. */
class AccessibilityTracker : AccessibilityManager.AccessibilityStateChangeListener {
    var enabled = false
        private set
    var touchListener: AccessibilityManager.TouchExplorationStateChangeListener? = null
    var servicesListener: Any? = null

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        this.enabled = enabled
    }
}

object Api33Impl {
    fun removeServicesListener(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.removeAccessibilityServicesStateChangeListener(listener)
}
