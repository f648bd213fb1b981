/*
 * Drives ClockDialNode's drag and tap handlers on a node whose pointer starts on the dial centre
 * (100, 100). The tests check the hand's rotation, the chosen hour and the switch to minutes.
 */
package ui.clock

import androidx.compose.animation.core.snap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test

class DialDragLambdaTest {
    private val node = ClockDialNode(SliderController(0, 0), true, 0, snap()).apply {
        center.value = IntOffset(100, 100)
        x = 100f
        y = 100f
    }

    @Test
    fun dragAccumulatesTurnsTheHandAndSelects() = runTest {
        // 50 px right of the centre: three o'clock on the inner ring.
        node.dialDragLambda(Offset(50f, 0f))
        assertEquals(4.712389f, node.state.rotation.value, 1e-4f)
        assertEquals(15, node.state.hour)
        // The pointer is now 100 px from the centre, so the same angle gives hour 3 instead of 15:
        // the distance from the centre picks the ring.
        node.dialDragLambda(Offset(50f, 0f))
        assertEquals(200f, node.x)
        assertEquals(3, node.state.hour)
        // Straight down: the angle wraps to 0.
        node.dialDragLambda(Offset(-100f, 100f))
        assertEquals(0f, node.state.rotation.value, 1e-4f)
        assertEquals(6, node.state.hour)
    }

    @Test
    fun tapSelectsTurnsAndSwitchesToMinutes() = runTest {
        // The tap animates, so it needs a frame clock. Tapping at (100, 0), straight above the
        // centre, picks hour 0 at rotation π, and because autoSwitchToMinute is on, it moves the
        // selection to 1.
        withContext(TestFrameClock(testScheduler)) { node.dialTapLambda(Offset(100f, 0f)) }
        assertEquals(0, node.state.hour)
        assertEquals(3.1415927f, node.state.rotation.value, 1e-4f)
        assertEquals(1, node.state.selection)
    }
}
