package ui.clock

import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrollAndFocusLambdaTest {
    @Test
    fun scrollAndFocusMovesByDeltaThenFocuses() = runTest {
        val list = K.G_2(5, 20)
        val focus = K0.q_2()
        list.scrollAndFocusLambda(3, focus, 2)
        assertEquals(8, list.e.b.g())
        assertEquals(listOf(2 to true), focus.moves)
    }
}
