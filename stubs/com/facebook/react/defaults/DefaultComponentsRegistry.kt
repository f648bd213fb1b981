// Stand-in for React Native's default component registry: it registers itself into a factory.
package com.facebook.react.defaults

import com.facebook.react.fabric.ComponentFactory

object DefaultComponentsRegistry {
    @JvmStatic
    fun register(factory: ComponentFactory) {
        factory.registries.add(this)
    }
}
