// Stand-in for React Native's modal view manager: a back press asks JS to close the modal through a request-close event.
package com.facebook.react.views.modal

import app.back.BackPress
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import modal.ModalHost

class RequestCloseEvent(val context: ThemedReactContext, val host: ModalHost, val backPress: BackPress)

object ReactModalHostManager {
    fun dispatchRequestClose(dispatcher: EventDispatcher, context: ThemedReactContext, host: ModalHost, backPress: BackPress) =
        dispatcher.dispatchEvent(RequestCloseEvent(context, host, backPress))
}
