// Stand-in for React Native's Fabric component factory: it keeps the registries registered into it.
package com.facebook.react.fabric

class ComponentFactory {
    val registries = ArrayList<Any>()
}
