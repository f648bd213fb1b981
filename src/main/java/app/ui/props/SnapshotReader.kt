package app.ui.props

import observable.ObservedState

/**
 * Reads one value of [state] for snapshotFlow, which reruns it whenever the state it read
 * changes: kind 0 the current page, 1 the settled page, any other kind (coroutineBlock makes 3)
 * whether a scroll is in progress.
 */
class SnapshotReader(val state: ObservedState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> state.currentPage
        1 -> state.settledPage
        else -> state.isScrollInProgress
    }
}
