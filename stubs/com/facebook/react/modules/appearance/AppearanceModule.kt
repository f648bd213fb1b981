// Stand-in for React Native's appearance module: it keeps the colour scheme and the changes it emitted.
package com.facebook.react.modules.appearance

class AppearanceModule(var colorScheme: String) {
    val emitted = ArrayList<String>()

    companion object {
        /** Emits the module's current colour scheme to JS. */
        @JvmStatic
        fun onSchemeChange(module: AppearanceModule) {
            module.emitted.add(module.colorScheme)
        }
    }
}
