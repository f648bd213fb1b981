package app.ui.props

import app.pager.PagerHolder
import app.pager.TaskRunner

// Coroutine body: mode 0 uses one TaskRunner call, any other mode the second; the result is discarded.
suspend fun runSuspendLambda(mode: Int, holder: PagerHolder, index: Int) {
    when (mode) {
        // Both branches pass holder and index unchanged; no range check happens here.
        0 -> TaskRunner.animateScrollTo(holder, index)
        else -> TaskRunner.scrollTo(holder, index)
    }
}
