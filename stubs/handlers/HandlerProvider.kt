// Stand-in for Expo's package interface: a package that contributes React Native host handlers.
package handlers

import android.content.Context

interface HandlerProvider {
    /**
     * No default body here, unlike Expo's Package, where it returns an empty list.
     */
    fun createReactNativeHostHandlers(context: Context): List<Any?>
}
