/*
 * Checks the dial's two rotation animations: one spins linearly and restarts without end, and the
 * other animates back to zero.
 */
package ui.clock

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DialRotationLambdaTest {
    @Test
    fun spinRepeatsLinearlyUntilCancelled() = runTest {
        val clock = TestFrameClock(testScheduler)
        val rotation = Animatable(0f)
        val spin = launch(clock) { rotation.dialRotationLambda() }
        // One 16 ms frame starts the spin, and 2333 ms later is half of a 4666 ms period, so the
        // rotation is about 180 degrees.
        advanceTimeBy(16 + 2333 + 1)
        assertEquals(180f, rotation.value, 2f)
        // A whole period later it has restarted to the same place rather than stopping at 360.
        advanceTimeBy(4666)
        assertEquals(180f, rotation.value, 2f)
        assertTrue(spin.isActive)
        spin.cancel()
    }

    @Test
    fun resetAnimatesBackToZero() = runTest {
        val rotation = Animatable(270f)
        // withContext supplies the frame clock that the reset animation waits on.
        withContext(TestFrameClock(testScheduler)) { rotation.dialRotationResetLambda() }
        assertEquals(0f, rotation.value)
    }
}
