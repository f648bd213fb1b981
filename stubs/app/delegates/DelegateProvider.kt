// Stand-in for Expo's view event delegates: one event callback per delegated property, recording what it emits.
package app.delegates

import kotlin.reflect.KProperty

class DelegateProvider {
    private val callbacks = HashMap<String, EventCallback>()

    fun resolve(property: KProperty<*>): EventCallback = callbacks.getOrPut(property.name) { EventCallback() }
}

class EventCallback {
    val emitted = ArrayList<Any?>()

    fun emit(value: Any?) {
        emitted.add(value)
    }
}
