/*
 * Tests UiEventForwarder, which takes one payload, casts or wraps it as the event type its kind
 * names, and dispatches it through the ContentScope for its ViewState, returning Unit. Kinds 1 and
 * 2 wrap a Boolean in a CheckedChangeEvent, and every other kind passes its payload on unchanged.
 * The kinds fall into ranges that share one event type, and 29 and out-of-range kinds take the
 * toggle-value type. A payload of the wrong type, or a null state, fails before anything reaches
 * the dispatcher.
 */
package app.ui.props

import compose.ViewState
import expo.modules.ui.CheckedChangeEvent
import expo.modules.ui.ChipPressedEvent
import expo.modules.ui.DatePickerResult
import expo.modules.ui.GenericEventPayload1
import expo.modules.ui.HorizontalPagerCurrentPageChangeEvent
import expo.modules.ui.HorizontalPagerDragInteractionEvent
import expo.modules.ui.HorizontalPagerPageScrollEvent
import expo.modules.ui.HorizontalPagerScrollInProgressChangeEvent
import expo.modules.ui.HorizontalPagerSettledPageChangeEvent
import expo.modules.ui.ToggleButtonValueChangeEvent
import expo.modules.ui.button.ButtonPressedEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import scope.ContentScope

class UiEventForwarderTest {
    /**
     * JUnit makes a new instance for each test, so dispatched holds only that test's events.
     */
    private val scope = ContentScope()
    private val state = ViewState()

    // The payload reaches the dispatcher unchanged, for the forwarder's state, and Unit comes back.
    private fun forwards(kind: Int, payload: Any) {
        // invoke must return Unit, and the dispatcher must hold exactly one entry: the forwarder's
        // state paired with the payload.
        assertSame(kotlin.Unit, UiEventForwarder(scope, state, kind).invoke(payload))
        assertEquals(listOf(state to payload), scope.dispatched)
    }

    // Kinds 1 and 2 wrap the Boolean in a new CheckedChangeEvent.
    private fun wrapsChecked(kind: Int) {
        UiEventForwarder(scope, state, kind).invoke(true)
        UiEventForwarder(scope, state, kind).invoke(false)
        // Two calls give two dispatches in call order, and only the checked field of each wrapped
        // event is compared.
        assertEquals(listOf(state to true, state to false), scope.dispatched.map { it.first to (it.second as CheckedChangeEvent).checked })
    }

    /**
     * Kind 0 takes the segmented button's pressed payload.
     */
    @Test fun kind0ForwardsSegmentedButtonPressed() = forwards(0, GenericEventPayload1())
    @Test fun kind1WrapsCheckedChange() = wrapsChecked(1)
    @Test fun kind2WrapsCheckedChange() = wrapsChecked(2)
    /**
     * Kinds 3 to 11 all take ButtonPressedEvent.
     */
    @Test fun kind3ForwardsButtonPress() = forwards(3, ButtonPressedEvent())
    @Test fun kind4ForwardsButtonPress() = forwards(4, ButtonPressedEvent())
    @Test fun kind5ForwardsButtonPress() = forwards(5, ButtonPressedEvent())
    @Test fun kind6ForwardsButtonPress() = forwards(6, ButtonPressedEvent())
    @Test fun kind7ForwardsButtonPress() = forwards(7, ButtonPressedEvent())
    @Test fun kind8ForwardsButtonPress() = forwards(8, ButtonPressedEvent())
    @Test fun kind9ForwardsButtonPress() = forwards(9, ButtonPressedEvent())
    @Test fun kind10ForwardsButtonPress() = forwards(10, ButtonPressedEvent())
    @Test fun kind11ForwardsButtonPress() = forwards(11, ButtonPressedEvent())
    /**
     * Kinds 12 to 14 take a DatePickerResult, and for 13 a result holding null passes through as
     * well.
     */
    @Test fun kind12ForwardsDatePickerResult() = forwards(12, DatePickerResult(86_400_000L))
    @Test fun kind13ForwardsDatePickerDialogResult() = forwards(13, DatePickerResult(null))
    @Test fun kind14ForwardsTimePickerDialogResult() = forwards(14, DatePickerResult(3_600_000L))
    /**
     * Kinds 15 and 16 share the generic payload.
     */
    @Test fun kind15ForwardsGenericPayload() = forwards(15, GenericEventPayload1())
    @Test fun kind16ForwardsGenericPayload() = forwards(16, GenericEventPayload1())
    /**
     * Kinds 17 to 21 each take their own pager event.
     */
    @Test fun kind17ForwardsPagerCurrentPageChange() = forwards(17, HorizontalPagerCurrentPageChangeEvent())
    @Test fun kind18ForwardsPagerSettledPageChange() = forwards(18, HorizontalPagerSettledPageChangeEvent())
    @Test fun kind19ForwardsPagerPageScroll() = forwards(19, HorizontalPagerPageScrollEvent())
    @Test fun kind20ForwardsPagerScrollInProgressChange() = forwards(20, HorizontalPagerScrollInProgressChangeEvent())
    @Test fun kind21ForwardsPagerDragInteraction() = forwards(21, HorizontalPagerDragInteractionEvent())
    /**
     * Kinds 22 to 25 take ChipPressedEvent.
     */
    @Test fun kind22ForwardsChipPress() = forwards(22, ChipPressedEvent())
    @Test fun kind23ForwardsChipPress() = forwards(23, ChipPressedEvent())
    @Test fun kind24ForwardsChipPress() = forwards(24, ChipPressedEvent())
    @Test fun kind25ForwardsChipPress() = forwards(25, ChipPressedEvent())
    /**
     * From kind 26 on, the payload is a ToggleButtonValueChangeEvent.
     */
    @Test fun kind26ForwardsToggleValueChange() = forwards(26, ToggleButtonValueChangeEvent())
    @Test fun kind27ForwardsToggleValueChange() = forwards(27, ToggleButtonValueChangeEvent())
    @Test fun kind28ForwardsToggleValueChange() = forwards(28, ToggleButtonValueChangeEvent())
    @Test fun kind29AndOutOfRangeKindsForwardToggleValueChange() {
        // Kinds 30 and -1 take the same branch as 29 and do not throw.
        for (kind in listOf(29, 30, -1)) UiEventForwarder(scope, state, kind).invoke(ToggleButtonValueChangeEvent())
        assertEquals(3, scope.dispatched.count { it.second is ToggleButtonValueChangeEvent })
    }

    @Test fun badPayloadOrNullStateFailsBeforeDispatch() {
        // Kind 3 given a chip event fails its cast, kinds 22 and 1 given null fail on the null,
        // and a null state fails even with a valid payload.
        val failures = listOf(
            runCatching { UiEventForwarder(scope, state, 3).invoke(ChipPressedEvent()) },
            runCatching { UiEventForwarder(scope, state, 22).invoke(null) },
            runCatching { UiEventForwarder(scope, state, 1).invoke(null) },
            runCatching { UiEventForwarder(scope, null, 0).invoke(GenericEventPayload1()) },
        ).map { it.exceptionOrNull()!!::class }
        assertEquals(listOf(ClassCastException::class, NullPointerException::class, NullPointerException::class, NullPointerException::class), failures)
        // Every failure happens before dispatch, so the scope has recorded nothing.
        assertTrue(scope.dispatched.isEmpty())
    }
}
