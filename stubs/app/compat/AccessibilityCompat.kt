// Stand-in for the renamed accessibility compat helper: a stored listener taken as the services listener it is.
package app.compat

import android.view.accessibility.AccessibilityManager

object AccessibilityCompat {
    fun toServicesListener(listener: Any): AccessibilityManager.AccessibilityServicesStateChangeListener =
        listener as AccessibilityManager.AccessibilityServicesStateChangeListener
}
