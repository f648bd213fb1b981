/*
 * Tests ComposableContentFactory, which picks a component by its kind index and calls it with the
 * scope, the props and event handlers built from its two ViewStates. The component stubs log each
 * call's arguments to their calls lists. The tests take the last entry and check which positions
 * hold a UiEventTrigger, UiEventForwarder or ScopedEventForwarder, and of which kind. A shared
 * slots list carries remembered values between passes, so a second pass with the same states and
 * scope must get the same handler objects. Kind 9 hands both states through as they are and
 * remembers nothing.
 */
package app.ui.props

import com.facebook.imagepipeline.nativecode.SegmentedButtonContent
import components.ComposeUiComponents
import compose.ComposerImpl
import compose.ViewState
import events.EventHandler
import expo.modules.ui.DatePickerDialogProps
import expo.modules.ui.DatePickerResult
import expo.modules.ui.GenericEventPayload1
import expo.modules.ui.SegmentedButtonProps
import expo.modules.ui.SurfaceProps
import expo.modules.ui.TimePickerDialogProps
import expo.modules.ui.TooltipBoxViewProps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import scope.ContentScope
import tooltip.TooltipBox

class ComposableContentFactoryTest {
    private val scope = ContentScope()
    private val first = ViewState()
    private val second = ViewState()
    /**
     * Outlives each pass and holds the remembered values from one pass to the next.
     */
    private val slots = mutableListOf<Any?>()

    // Runs one composition pass over the shared slots and returns the call the component got.
    private fun pass(kind: Int, props: Any, flags: Int, calls: MutableList<List<Any?>>): List<Any?> {
        // Each pass gets a new ComposerImpl over the same slots, so only the slots carry state
        // between passes.
        ComposableContentFactory(second, kind, first).invoke(scope, props, ComposerImpl(slots), flags)
        // The stub's latest call is removed so the shared calls list does not grow between
        // assertions.
        return calls.removeAt(calls.lastIndex)
    }

    // Both handlers of a pass are reused on the next pass; the click goes to clickState, the payload to eventState.
    private fun remembersHandlers(kind: Int, props: Any, flags: Int, calls: MutableList<List<Any?>>, click: Int, fn: Int, clickState: ViewState, eventState: ViewState, payload: Any = DatePickerResult(5L)): List<Any?> {
        val call = pass(kind, props, flags, calls)
        val again = pass(kind, props, flags, calls)
        // Getting the same instances on the second pass shows the handlers came from the slots and
        // were not rebuilt.
        assertSame(call[click], again[click])
        assertSame(call[fn], again[fn])
        (call[click] as () -> Any?).invoke()
        (call[fn] as (Any?) -> Any?).invoke(payload)
        // scope.dispatched records each dispatch as a state-to-payload pair, and the trigger
        // dispatches Unit.
        assertEquals(listOf(clickState to Unit, eventState to payload), scope.dispatched)
        return call
    }

    @Test fun segmentedButtonGetsRememberedClickAndPressedForwarder() {
        // For kind 0, the factory's first argument (second) gets the click, and its third argument
        // (first) gets the pressed payload.
        val call = remembersHandlers(0, SegmentedButtonProps(), 22, SegmentedButtonContent.calls, 3, 4, second, first, GenericEventPayload1())
        // The flags value 22 arrives at the component as 30.
        assertEquals(listOf(scope, 1, 0, 30), listOf(call[1], (call[3] as UiEventTrigger).kind, (call[4] as UiEventForwarder).kind, call[6]))
    }

    @Test fun datePickerDialogGetsRememberedResultForwarderAndClick() {
        // Kinds 1 and 2 swap roles. The click dispatches to the third argument (first) and the
        // result forwarder to second, and here the forwarder sits before the trigger.
        val call = remembersHandlers(1, DatePickerDialogProps(), 48, ComposeUiComponents.calls, 3, 2, first, second)
        // The flags value 48 arrives at the component as 6.
        assertEquals(listOf("datePickerDialog", 13, 3, 6), listOf(call[0], (call[2] as UiEventForwarder).kind, (call[3] as UiEventTrigger).kind, call[5]))
    }

    @Test fun timePickerDialogGetsRememberedResultForwarderAndClick() {
        val call = remembersHandlers(2, TimePickerDialogProps(), 48, ComposeUiComponents.calls, 3, 2, first, second)
        assertEquals(listOf("timePickerDialog", 14, 4, 6), listOf(call[0], (call[2] as UiEventForwarder).kind, (call[3] as UiEventTrigger).kind, call[5]))
    }

    @Test fun surfaceGetsRememberedClickAndScopedForwarder() {
        // Surface gets a trigger of kind 11 and a ScopedEventForwarder of kind 0, and the flags
        // value 0 arrives as 8.
        val call = remembersHandlers(3, SurfaceProps(), 0, ComposeUiComponents.calls, 3, 4, second, first)
        assertEquals(listOf("surface", scope, 11, 0, 8), listOf(call[0], call[1], (call[3] as UiEventTrigger).kind, (call[4] as ScopedEventForwarder).kind, call[6]))
    }

    @Test fun tooltipBoxGetsBothHandlersAsGiven() {
        val handlers = EventHandler() to EventHandler()
        val props = TooltipBoxViewProps()
        // Kind 9 builds no handlers: both states go straight to TooltipBox, so nothing is written
        // to slots.
        ComposableContentFactory(handlers.first, 9, handlers.second).invoke(scope, props, ComposerImpl(slots), 22)
        // Positions 1 to 4 hold scope, props and the two handlers in order, and position 6 holds
        // the adjusted flags.
        assertEquals(listOf(scope, props, handlers.first, handlers.second, 30), TooltipBox.calls.removeAt(TooltipBox.calls.lastIndex).let { it.subList(1, 5) + it[6] })
        assertEquals(emptyList<Any?>(), slots)
        // A null first state fails with NullPointerException instead of being passed on to the
        // component.
        val missing = runCatching { ComposableContentFactory(null, 9, handlers.second).invoke(scope, props, ComposerImpl(slots), 0) }
        assertEquals(NullPointerException::class, missing.exceptionOrNull()!!::class)
    }

    @Test fun changedStateOrScopeBuildsNewHandlers() {
        val call = pass(0, SegmentedButtonProps(), 0, SegmentedButtonContent.calls)
        // Only the click state changes, so the trigger is rebuilt while the forwarder is reused
        // from the slots.
        ComposableContentFactory(ViewState(), 0, first).invoke(scope, SegmentedButtonProps(), ComposerImpl(slots), 0)
        val newState = SegmentedButtonContent.calls.removeAt(SegmentedButtonContent.calls.lastIndex)
        assertNotSame(call[3], newState[3])
        assertSame(call[4], newState[4])
        // A new scope rebuilds the forwarder even though both states are the same.
        ComposableContentFactory(second, 0, first).invoke(ContentScope(), SegmentedButtonProps(), ComposerImpl(slots), 0)
        val newScope = SegmentedButtonContent.calls.removeAt(SegmentedButtonContent.calls.lastIndex)
        assertNotSame(call[4], newScope[4])
    }
}
