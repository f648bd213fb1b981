package app.ui.props

import compose.ViewState
import scope.ContentScope

/**
 * Passes the payload it is called with to [scope]'s dispatcher for [state]. kind tells which
 * call site made it; the surface content makes kind 0.
 */
class ScopedEventForwarder(val scope: ContentScope, val state: ViewState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(payload: Any?): Any? {
        scope.dispatch(state, payload)
        return Unit
    }
}
