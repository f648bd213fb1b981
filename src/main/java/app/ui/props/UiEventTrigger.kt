package app.ui.props

import compose.ViewState
import scope.ContentScope

/**
 * Click callback of a view's content: sends an empty (Unit) event for [state] through [scope]'s
 * dispatcher. kind tells which click site made it; every site sends the same empty event.
 */
class UiEventTrigger(val scope: ContentScope, val state: ViewState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        scope.dispatch(state, Unit)
        return Unit
    }
}
