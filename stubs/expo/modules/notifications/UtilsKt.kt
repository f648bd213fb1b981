// Stand-in for the notifications module's bundle helpers: a notification Bundle as a plain map for JS.
package expo.modules.notifications

import android.os.Bundle

object UtilsKt {
    /** Each key of bundle with its value; nested bundles become nested maps. */
    @JvmStatic
    fun convertToJSValue(bundle: Bundle): Map<String, Any?> {
        @Suppress("DEPRECATION")
        return bundle.keySet().associateWith { key -> bundle.get(key).let { if (it is Bundle) convertToJSValue(it) else it } }
    }
}
