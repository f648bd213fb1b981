package app.ui.props

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import app.pager.PagerHolder
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class RunSuspendLambdaTest {
    // The real PagerState; the test tells it whether it was laid out and runs each scroll directly, counting them.
    private class Pager(initialPage: Int, laidOut: Boolean) : PagerState(initialPage, 0f) {
        var scrolls = 0
        override val pageCount get() = 5

        override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
            scrolls++
            object : ScrollScope { override fun scrollBy(pixels: Float) = 0f }.block()
        }

        init {
            if (laidOut) {
                val firstLayout = PagerState::class.java.getMethod("getAwaitLayoutModifier\$foundation").invoke(this) as OnGloballyPositionedModifier
                firstLayout.onGloballyPositioned(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LayoutCoordinates::class.java)) { _, _, _ -> null } as LayoutCoordinates)
            }
        }
    }

    @Test fun modeZeroAnimatesSoItWaitsForLayoutAndSkipsTheShownPage() = runBlocking {
        val pager = Pager(2, laidOut = false)
        withTimeout(5_000) { runSuspendLambda(0, PagerHolder(pager), 2) }
        val other = launch { runSuspendLambda(0, PagerHolder(pager), 4) }
        repeat(3) { kotlinx.coroutines.yield() }
        assertEquals(listOf(0, false, 2), listOf(pager.scrolls, other.isCompleted, pager.currentPage))
        other.cancel()
    }

    @Test fun otherModesJumpStraightToThePage() = runBlocking {
        val pager = Pager(0, laidOut = true)
        runSuspendLambda(1, PagerHolder(pager), 3)
        val first = pager.currentPage
        runSuspendLambda(7, PagerHolder(pager), 4)
        assertEquals(listOf(3, 4, 2), listOf(first, pager.currentPage, pager.scrolls))
    }
}
