/*
 * Checks scrollAndFocusLambda: a list at item 5 scrolled by 3 lands on item 8, and then the focus
 * owner is asked for exactly one move, in direction 2 with force true.
 */
package ui.clock

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrollAndFocusLambdaTest {
    @Test
    fun scrollAndFocusMovesByDeltaThenFocuses() = runTest {
        val list = LazyListState(5, 20)
        val focus = K0.q_2()
        list.scrollAndFocusLambda(3, focus, 2)
        assertEquals(8, list.firstVisibleItemIndex)
        assertEquals(listOf(2 to true), focus.moves)
    }
}
