// Stand-in for React Native's event dispatcher: records each event it dispatches to JS.
package com.facebook.react.uimanager.events

class EventDispatcher {
    val dispatched = ArrayList<Any>()

    fun dispatchEvent(event: Any) {
        dispatched.add(event)
    }
}
