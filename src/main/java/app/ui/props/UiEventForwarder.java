/*
 * Turns a single callback argument into a dispatch on its ContentScope, tagged with the captured
 * ViewState. invoke casts the argument to the event type its kind expects and checks it is
 * non-null. It then reads and null-checks one fixed entry of PropertyTable.properties and calls
 * dispatcher.dispatch(state, event). Kinds 1 and 2 differ on input: they take a Boolean and wrap
 * it in a CheckedChangeEvent before dispatch. Every branch returns Unit, so an instance works as a
 * one-argument Kotlin function value that ComposableContentFactory remembers and hands to
 * components.
 */
package app.ui.props;

import expo.modules.ui.CheckedChangeEvent;
import expo.modules.ui.ChipPressedEvent;
import expo.modules.ui.DatePickerResult;
import expo.modules.ui.GenericEventPayload1;
import expo.modules.ui.HorizontalPagerCurrentPageChangeEvent;
import expo.modules.ui.HorizontalPagerDragInteractionEvent;
import expo.modules.ui.HorizontalPagerPageScrollEvent;
import expo.modules.ui.HorizontalPagerScrollInProgressChangeEvent;
import expo.modules.ui.HorizontalPagerSettledPageChangeEvent;
import expo.modules.ui.ToggleButtonValueChangeEvent;
import expo.modules.ui.button.ButtonPressedEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import compose.ViewState;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import scope.ContentScope;

// Passes an event on to the dispatcher; kind selects the delegated property it belongs to.
public final class UiEventForwarder implements Function1 {
  /**
   * Fixed at construction; 0 to 28 each pick an event type and a table index, and any other value
   * falls to the toggle-button branch reading index 43.
   */
  public final int kind;

  /**
   * Receives every dispatch; it is the content scope captured when the callback was built.
   */
  public final ContentScope dispatcher;

  /**
   * Passed as the first argument of each dispatch; the getClass() call before it throws
   * NullPointerException when state is null, so a null state fails before anything is dispatched.
   */
  public final ViewState state;

  /**
   * Argument order is dispatcher, state, then kind; ComposableContentFactory builds instances with
   * kinds 0, 13 and 14.
   */
  public UiEventForwarder(ContentScope dispatcher, ViewState state, int kind) {
    this.kind = kind;
    this.dispatcher = dispatcher;
    this.state = state;
  }

  /**
   * p0 must match the type cast in the selected branch, or a ClassCastException is thrown, and
   * must be non-null, or the check throws before dispatch.
   */
  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      // A GenericEventPayload1 under the descriptor at index 5; this is the pressed callback a
      // segmented button receives.
      case 0: {
        GenericEventPayload1 it = (GenericEventPayload1) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        KProperty descriptor = PropertyTable.properties[5];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        // The event object is handed over unchanged; only kinds 1 and 2 build a new one.
        dispatcher.dispatch(state, it);
        return Unit.INSTANCE;
      }
      case 1: {
        // A null Boolean fails on unboxing; true or false is wrapped as-is, so dispatch sees a
        // CheckedChangeEvent rather than the raw flag.
        boolean checked = ((Boolean) p0).booleanValue();
        KProperty descriptor = PropertyTable.properties[6];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        Object event = new CheckedChangeEvent(checked);
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 2: {
        boolean checked = ((Boolean) p0).booleanValue();
        // Same as kind 1 except for the table index, 7 instead of 6.
        KProperty descriptor = PropertyTable.properties[7];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        Object event = new CheckedChangeEvent(checked);
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 3: {
        // Kinds 3 to 11 all take a ButtonPressedEvent and read index kind + 6, so kind 3 uses 9
        // and kind 11 uses 17; no kind reads index 8.
        ButtonPressedEvent event = (ButtonPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[9];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        // dispatch always gets the state first and the event second; whatever it returns is
        // dropped and Unit is returned instead.
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 4: {
        ButtonPressedEvent event = (ButtonPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[10];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 5: {
        ButtonPressedEvent event = (ButtonPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[11];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 6: {
        ButtonPressedEvent event = (ButtonPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[12];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 7: {
        ButtonPressedEvent event = (ButtonPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[13];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 8: {
        ButtonPressedEvent event = (ButtonPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[14];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 9: {
        ButtonPressedEvent event = (ButtonPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[15];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 10: {
        ButtonPressedEvent event = (ButtonPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[16];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 11: {
        ButtonPressedEvent event = (ButtonPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[17];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 12: {
        // Kinds 12 to 14 take a DatePickerResult; 12 and 13 read indices 18 and 19, but 14 jumps
        // to 21, so no kind reads index 20.
        DatePickerResult event = (DatePickerResult) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[18];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 13: {
        DatePickerResult event = (DatePickerResult) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[19];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 14: {
        DatePickerResult event = (DatePickerResult) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[21];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 15: {
        // Kinds 15 and 16 take a GenericEventPayload1 under indices 25 and 26.
        GenericEventPayload1 event = (GenericEventPayload1) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[25];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 16: {
        GenericEventPayload1 event = (GenericEventPayload1) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[26];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 17: {
        // Kinds 17 to 21 cover the horizontal pager events at index kind + 13: current page 30,
        // settled page 31, page scroll 32, scroll in progress 33 and drag interaction 34.
        HorizontalPagerCurrentPageChangeEvent event = (HorizontalPagerCurrentPageChangeEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[30];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 18: {
        HorizontalPagerSettledPageChangeEvent event = (HorizontalPagerSettledPageChangeEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[31];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 19: {
        HorizontalPagerPageScrollEvent event = (HorizontalPagerPageScrollEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[32];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 20: {
        HorizontalPagerScrollInProgressChangeEvent event = (HorizontalPagerScrollInProgressChangeEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[33];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 21: {
        HorizontalPagerDragInteractionEvent event = (HorizontalPagerDragInteractionEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[34];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 22: {
        // Kinds 22 to 25 take a ChipPressedEvent at index kind + 14, so 36 to 39; no kind reads
        // index 35.
        ChipPressedEvent event = (ChipPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[36];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 23: {
        ChipPressedEvent event = (ChipPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[37];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 24: {
        ChipPressedEvent event = (ChipPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[38];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 25: {
        ChipPressedEvent event = (ChipPressedEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[39];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 26: {
        // Kinds 26 to 28 take a ToggleButtonValueChangeEvent at index kind + 14, giving 40 to 42.
        ToggleButtonValueChangeEvent event = (ToggleButtonValueChangeEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[40];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 27: {
        ToggleButtonValueChangeEvent event = (ToggleButtonValueChangeEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[41];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      case 28: {
        ToggleButtonValueChangeEvent event = (ToggleButtonValueChangeEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[42];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
      default: {
        // Every kind outside 0 to 28, including negatives, lands here and reads index 43, so the
        // table must hold at least 44 entries or this branch throws
        // ArrayIndexOutOfBoundsException.
        ToggleButtonValueChangeEvent event = (ToggleButtonValueChangeEvent) p0;
        Intrinsics.checkNotNullParameter(event, "it");
        KProperty descriptor = PropertyTable.properties[43];
        state.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "property");
        dispatcher.dispatch(state, event);
        return Unit.INSTANCE;
      }
    }
  }
}
