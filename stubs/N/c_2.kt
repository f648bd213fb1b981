// Stand-in for a renamed Compose pager state: Compose's PagerState with a page count read from a lambda.
package N

import androidx.compose.foundation.pager.PagerState

class c_2(currentPage: Int, currentPageOffsetFraction: Float, private val updatedPageCount: () -> Any?) :
    PagerState(currentPage, currentPageOffsetFraction) {
    override val pageCount: Int get() = updatedPageCount() as Int
}
