/*
 * Tests ClockDialModifier against the node it creates. create copies the four fields, and update
 * copies them and animates the hand only when the selection changes. Equality covers all four
 * fields, and toString spells the selection as Hour, Minute or an empty name.
 */
package ui.clock

import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import kotlinx.coroutines.plus
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ClockDialModifierTest {
    private val state = SliderController(3, 30)
    private val spec = tween<Float>(100)

    @Test
    fun createBuildsTheNodeFromTheFourFields() {
        val node = ClockDialModifier(state, true, 1, spec).create()
        assertSame(state, node.state)
        assertEquals(true, node.autoSwitchToMinute)
        assertEquals(1, node.selection)
        assertSame(spec, node.animationSpec)
    }

    @Test
    fun updateCopiesFieldsAndAnimatesOnlyOnChangedSelection() = runTest {
        val node = ClockDialModifier(SliderController(0, 0), false, 0, snap()).create()
        // The added TestFrameClock gives the unattached node a scope whose animations run on the
        // scheduler's virtual time, so advanceUntilIdle carries them to the end.
        node.useScope(this + TestFrameClock(testScheduler))
        // Changing only the controller's selection starts no animation. The rotation checks below
        // show that the hand moves only when the element's selection goes from 0 to 1.
        state.selection = 1
        ClockDialModifier(state, true, 0, spec).update(node)
        advanceUntilIdle()
        assertSame(state, node.state)
        assertEquals(true, node.autoSwitchToMinute)
        assertSame(spec, node.animationSpec)
        // Same selection: the hand stays on three o'clock.
        assertEquals(4.712389f, state.rotation.value, 1e-4f)
        ClockDialModifier(state, true, 1, spec).update(node)
        advanceUntilIdle()
        assertEquals(1, node.selection)
        // Minute 30 points up, rotation 0.
        assertEquals(0f, state.rotation.value, 1e-4f)
    }

    @Test
    fun equalsAndHashCodeCoverAllFourFields() {
        val element = ClockDialModifier(state, false, 0, spec)
        assertEquals(element, ClockDialModifier(state, false, 0, spec))
        assertEquals(element.hashCode(), ClockDialModifier(state, false, 0, spec).hashCode())
        // A new controller with the same hour and minute counts as unequal, so the state field is
        // compared by identity.
        assertNotEquals(element, ClockDialModifier(SliderController(3, 30), false, 0, spec))
        assertNotEquals(element, ClockDialModifier(state, true, 0, spec))
        assertNotEquals(element, ClockDialModifier(state, false, 1, spec))
        // tween(200) differs from the shared tween(100), so the animation spec takes part in
        // equality.
        assertNotEquals(element, ClockDialModifier(state, false, 0, tween(200)))
    }

    @Test
    fun toStringNamesTheSelection() {
        // Selection 7 is neither hour nor minute, so it prints as an empty name.
        val text = listOf(0, 1, 7).map { ClockDialModifier(state, false, it, spec).toString() }
        // Each string is cut down to the text between "selection=" and the next comma.
        assertEquals(listOf("Hour", "Minute", ""), text.map { it.substringAfter("selection=").substringBefore(',') })
        assertEquals("ClockDialModifier(state=$state, autoSwitchToMinute=false, selection=Hour, animationSpec=$spec)", text[0])
    }
}
