/*
 * Tests runSuspendLambda against a PagerHolder: mode 0 animates to the page, and every other mode
 * jumps to it at once.
 */
package app.ui.props

import app.pager.PagerHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class RunSuspendLambdaTest {
    private fun Pager(initialPage: Int, laidOut: Boolean) = TestPager(initialPage, laidOut) { 5 }

    @Test fun modeZeroAnimatesSoItWaitsForLayoutAndSkipsTheShownPage() = runBlocking {
        val pager = Pager(2, laidOut = false)
        // Page 2 is already shown, so mode 0 returns without waiting for layout and without
        // scrolling.
        withTimeout(5_000) { runSuspendLambda(0, PagerHolder(pager), 2) }
        val other = launch { runSuspendLambda(0, PagerHolder(pager), 4) }
        // A few yields give the launched call a chance to run, but it stays suspended, waiting for
        // a layout that never comes.
        repeat(3) { kotlinx.coroutines.yield() }
        assertEquals(listOf(0, false, 2), listOf(pager.scrolls, other.isCompleted, pager.currentPage))
        other.cancel()
    }

    @Test fun otherModesJumpStraightToThePage() = runBlocking {
        val pager = Pager(0, laidOut = true)
        runSuspendLambda(1, PagerHolder(pager), 3)
        val first = pager.currentPage
        runSuspendLambda(7, PagerHolder(pager), 4)
        // Each jump runs one scroll, so the two calls leave scrolls at 2.
        assertEquals(listOf(3, 4, 2), listOf(first, pager.currentPage, pager.scrolls))
    }
}
