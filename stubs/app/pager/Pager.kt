// Stand-in for the renamed pager holder and its scroll helpers: Compose's PagerState scrolled to a page, animated or at once.
package app.pager

import androidx.compose.foundation.pager.PagerState

class PagerHolder(@JvmField val state: PagerState)

object TaskRunner {
    suspend fun animateScrollTo(holder: PagerHolder, page: Int) = holder.state.animateScrollToPage(page)

    suspend fun scrollTo(holder: PagerHolder, page: Int) = holder.state.scrollToPage(page)
}
