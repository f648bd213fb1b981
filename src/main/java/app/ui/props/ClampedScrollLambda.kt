package app.ui.props

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Returns a handler that clamps the requested page to the current page count and then scrolls
 * [pagerState] there, either directly or animated. The scroll runs as a separate coroutine in
 * [scope] and the handler waits for it to finish. Nothing happens while there are no pages.
 */
internal fun clampedScrollLambda(
    pageCount: IntState,
    scope: CoroutineScope,
    pagerState: PagerState,
    animated: Boolean,
): suspend (Int) -> Unit {
    // The handler reads the page count on each call, so it clamps against the count at call time,
    // not at creation.
    return { page ->
        val size = pageCount.intValue
        // With no pages the range would be 0..-1, which coerceIn rejects by throwing, so the
        // request is dropped.
        if (size > 0) {
            // E.g. with 5 pages, 9 becomes 4 and -3 becomes 0.
            val clamped = page.coerceIn(0, size - 1)
            // The scroll runs in scope, not in the caller's context; await suspends the caller
            // until it ends and rethrows its failure.
            scope.async {
                if (animated) {
                    pagerState.animateScrollToPage(clamped)
                } else {
                    pagerState.scrollToPage(clamped)
                }
            }.await()
        }
    }
}
