/*
 * Adapts a plain one-argument function into a FlowCollector and discards the function's result.
 */
package app.ui.props

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected value to [callback] as it is. kind tells which collect site made it
 * (coroutineBlock makes 1 to 4); every site passes the value on unchanged.
 */
class CallbackCollector(val callback: Function1<*, *>, val kind: Int) : FlowCollector<Any?> {
    /**
     * The cast always succeeds at runtime; a callback that expects another type throws
     * ClassCastException only when a value reaches it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (callback as (Any?) -> Any?).invoke(value)
    }
}
