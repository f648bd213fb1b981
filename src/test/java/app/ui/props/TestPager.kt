/*
 * A PagerState whose page count comes from a lambda and whose scrolls run at once, counting each
 * one. Passing laidOut true completes the pager's wait for its first layout, so animated scrolls
 * can proceed.
 */
package app.ui.props

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import java.lang.reflect.Proxy

// The real PagerState. A pager on screen gets its first layout and its scroll host from the
// UI; here the test tells it whether it was laid out and runs each scroll directly, counting them.
internal class TestPager(initialPage: Int, laidOut: Boolean, private val count: () -> Int) : PagerState(initialPage, 0f) {
    /**
     * Incremented before each scroll block runs, so instant and animated scrolls both count.
     */
    var scrolls = 0
    override val pageCount get() = count()

    /**
     * Runs the block at once in a scope whose scrollBy moves nothing and reports zero pixels
     * consumed.
     */
    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        scrolls++
        object : ScrollScope { override fun scrollBy(pixels: Float) = 0f }.block()
    }

    init {
        if (laidOut) {
            // Reflection reaches the module-internal modifier the pager waits on for its first
            // layout, and the getter's name carries Kotlin's internal-member suffix.
            val firstLayout = PagerState::class.java.getMethod("getAwaitLayoutModifier\$foundation").invoke(this) as OnGloballyPositionedModifier
            // A proxy LayoutCoordinates that answers null to every call stands in as the
            // coordinates passed to the callback.
            firstLayout.onGloballyPositioned(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LayoutCoordinates::class.java)) { _, _, _ -> null } as LayoutCoordinates)
        }
    }
}
