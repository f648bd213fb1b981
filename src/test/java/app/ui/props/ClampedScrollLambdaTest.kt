/*
 * Tests clampedScrollLambda, the handler that turns a requested page into a pager scroll. The page
 * is clamped into 0..count-1, with count read from the shared int state on every call. An empty
 * pager gets no scroll at all. An animated scroll whose clamped target is the page already shown
 * ends without waiting for layout. TestPager reads its page count from the same state and counts
 * each scroll it runs.
 */
package app.ui.props

import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class ClampedScrollLambdaTest {
    companion object {
        // Stack-trace recovery of coroutine exceptions probes android.os.Build, which fails outside
        // Robolectric and leaves the class broken for the Robolectric tests run later in this JVM.
        init { System.setProperty("kotlinx.coroutines.stacktrace.recovery", "false") }
    }

    /**
     * Read by both the pager's count lambda and the handler, so one write changes what both see.
     */
    private val count = mutableIntStateOf(5)

    private fun Pager(initialPage: Int, laidOut: Boolean) = TestPager(initialPage, laidOut) { count.intValue }

    @Test fun instantScrollIsClampedToPageCountReadAtCallTime() = runBlocking {
        val pager = Pager(0, laidOut = true)
        val handler = clampedScrollLambda(count, this, pager, false)
        // With five pages, 9 clamps to 4, -3 to 0, and 2 stays 2. After count drops to 3, 9 clamps
        // to 2. Every instant call scrolls, even onto the page already shown, so scrolls ends at
        // 4.
        val pages = listOf(9, -3, 2).map { handler(it); pager.currentPage }
        count.intValue = 3
        handler(9)
        assertEquals(listOf(4, 0, 2, 2, 4), pages + pager.currentPage + pager.scrolls)
    }

    @Test fun noPagesMeansNoScroll() = runBlocking {
        val pager = Pager(0, laidOut = true)
        count.intValue = 0
        // Both the instant and the animated handler return at once when count is 0, so page and
        // scroll count stay at zero.
        clampedScrollLambda(count, this, pager, false)(3)
        clampedScrollLambda(count, this, pager, true)(3)
        assertEquals(listOf(0, 0), listOf(pager.currentPage, pager.scrolls))
    }

    @Test fun animatedScrollIsClampedBeforeItAnimates() = runBlocking {
        val pager = Pager(4, laidOut = false)
        // A separate Job under the test's context, so cancelling it at the end stops only the
        // launch that is still waiting.
        val scrolls = CoroutineScope(coroutineContext + Job())
        val animated = clampedScrollLambda(count, scrolls, pager, true)
        // 12 is clamped to 4, the page shown: nothing to animate, so the call ends at once.
        val clamped = scrolls.launch { animated(12) }
        // Page 1 needs an animation, which first waits for the pager's layout.
        val other = scrolls.launch { animated(1) }
        withTimeout(5_000) { clamped.join() }
        // other is still waiting for a first layout, which a pager built with laidOut false never
        // gets.
        assertEquals(listOf(true, false), listOf(clamped.isCompleted, other.isCompleted))
        scrolls.cancel()
    }
}
