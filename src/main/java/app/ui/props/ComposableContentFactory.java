/*
 * Supplies the composable content for four UI components, choosing the body from kind on each call
 * with a content scope, props, a composer and change flags. For a segmented button, date picker
 * dialog, time picker dialog or surface, it remembers two callbacks built from the two captured
 * ViewState objects. Those callbacks are recreated only when the scope or their state changes, and
 * are then handed with the props to the rendering call. Each callback sits in its own replaceable
 * group, opened before the remembered-value read and closed after it. Any other kind renders a
 * tooltip box directly from two captured EventHandler objects.
 */
package app.ui.props;

import com.facebook.imagepipeline.nativecode.SegmentedButtonContent;
import expo.modules.ui.DatePickerDialogProps;
import expo.modules.ui.SegmentedButtonProps;
import expo.modules.ui.SurfaceProps;
import expo.modules.ui.TimePickerDialogProps;
import expo.modules.ui.TooltipBoxViewProps;

import events.EventHandler;
import tooltip.TooltipBox;
import components.ComposeUiComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import compose.Composer;
import compose.ComposerImpl;
import compose.ComposerKeys;
import compose.EmptyMarker;
import compose.ViewState;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import scope.ContentScope;

public final class ComposableContentFactory implements Function4 {
  /**
   * Selects the branch of invoke: 0 is the segmented button, 1 the date picker dialog, 2 the time
   * picker dialog and 3 the surface; every other value, including negatives, renders the tooltip
   * box.
   */
  public final int kind;

  /**
   * Cast by invoke to a ViewState for kinds 0 to 3 and to an EventHandler otherwise; a wrong type
   * fails with ClassCastException only when invoke runs.
   */
  public final Object second;

  /**
   * Cast the same way as second; in kinds 0 to 3 it feeds the second remembered callback, and in
   * the tooltip branch it is the second handler passed on.
   */
  public final Object first;

  /**
   * Takes second before kind and first, so callers must keep this argument order; nothing is
   * checked until invoke runs.
   */
  public ComposableContentFactory(Object second, int kind, Object first) {
    this.kind = kind;
    this.second = second;
    this.first = first;
  }

  /**
   * p0 is the content scope, p1 the props, p2 the composer and p3 a boxed int of change flags;
   * every branch requires scope and props to be non-null, and each returns Unit.
   */
  @Override
  public final Object invoke(
      Object p0, Object p1, Object p2, Object p3
  ) {
    switch (this.kind) {
      case 0: {
        ContentScope $this$Content = (ContentScope) p0;
        SegmentedButtonProps props = (SegmentedButtonProps) p1;
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        ViewState firstState = (ViewState) this.first;
        ViewState secondState = (ViewState) this.second;
        Intrinsics.checkNotNullParameter($this$Content, "$this$Content");
        Intrinsics.checkNotNullParameter(props, "props");
        ComposerImpl $composer = (ComposerImpl) composer;
        // The first remembered callback gets its own group; the second group below reuses the same
        // key, as in the dialog and surface branches.
        $composer.startReplaceableGroup(-1633490746);
        // Bits 1 to 3 of flags describe the scope, and XOR with 6 folds them for the test below:
        // for flags & 14 = 0, $dirty is 6 and the composer is asked about the scope; for 4, $dirty
        // is 2 but (flags & 6) == 4 forces a rebuild; for 2, $dirty is 4 and the scope counts as
        // unchanged.
        int it = flags & 14;
        int $dirty = it ^ 6;
        // A remembered callback is rebuilt when the scope or its state has changed.
        boolean changed = ($dirty > 4 && $composer.changed($this$Content) || (flags & 6) == 4) | $composer.changed(secondState);
        // An Empty marker means nothing is stored in this slot yet, which forces creation on the
        // first pass even when nothing is reported as changed.
        Object object = $composer.rememberedValue();
        EmptyMarker empty = ComposerKeys.Empty;
        if (changed || object == empty) {
          // UiEventTrigger kind 1 becomes the no-argument click callback, bound to the scope and
          // the second state.
          object = new UiEventTrigger($this$Content, secondState, 1);
          $composer.updateRememberedValue(object);
        }
        Function0 click = (Function0) object;
        $composer.endReplaceableGroup(false);
        $composer.startReplaceableGroup(-1633490746);
        // The plain | makes changed(firstState) run on every pass, even when the scope test is
        // already true.
        boolean changed2 = ($dirty > 4 && $composer.changed($this$Content) || (flags & 6) == 4) | $composer.changed(firstState);
        Object object2 = $composer.rememberedValue();
        if (changed2 || object2 == empty) {
          // UiEventForwarder kind 0 dispatches a GenericEventPayload1 against the first state; it
          // becomes the pressed callback.
          object2 = new UiEventForwarder($this$Content, firstState, 0);
          $composer.updateRememberedValue(object2);
        }
        Function1 pressed = (Function1) object2;
        $composer.endReplaceableGroup(false);
        // The mask keeps the scope bits and bits 4 to 6 of flags and adds 8; for flags = 54 it
        // passes 8 | 6 | 48 = 62.
        SegmentedButtonContent.show($this$Content, props, click, pressed, composer, 8 | it | flags & 112);
        return Unit.INSTANCE;
      }
      case 1: {
        ContentScope $this$Content = (ContentScope) p0;
        DatePickerDialogProps props = (DatePickerDialogProps) p1;
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        ViewState firstState = (ViewState) this.first;
        ViewState secondState = (ViewState) this.second;
        Intrinsics.checkNotNullParameter($this$Content, "$this$Content");
        Intrinsics.checkNotNullParameter(props, "props");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startReplaceableGroup(-1633490746);
        // Same folding as the segmented button branch, without keeping flags & 14 apart, since the
        // dialog call receives no scope bits.
        int $dirty = flags & 14 ^ 6;
        boolean changed = ($dirty > 4 && $composer.changed($this$Content) || (flags & 6) == 4) | $composer.changed(secondState);
        Object object = $composer.rememberedValue();
        EmptyMarker empty = ComposerKeys.Empty;
        if (changed || object == empty) {
          // UiEventForwarder kind 13 dispatches a DatePickerResult as the dialog's value callback
          // and is remembered against the second state.
          object = new UiEventForwarder($this$Content, secondState, 13);
          $composer.updateRememberedValue(object);
        }
        Function1 function = (Function1) object;
        $composer.endReplaceableGroup(false);
        $composer.startReplaceableGroup(-1633490746);
        // Written in two steps but evaluated in the same order as the first group: the scope test
        // first, then changed(firstState), which always runs.
        boolean scopeChanged = $dirty > 4 && $composer.changed($this$Content) || (flags & 6) == 4;
        boolean changed2 = $composer.changed(firstState) | scopeChanged;
        Object object2 = $composer.rememberedValue();
        if (changed2 || object2 == empty) {
          // UiEventTrigger kind 3 is the no-argument callback here, bound to the first state.
          object2 = new UiEventTrigger($this$Content, firstState, 3);
          $composer.updateRememberedValue(object2);
        }
        Function0 click = (Function0) object2;
        $composer.endReplaceableGroup(false);
        // Only the props bits are passed on: (flags >> 3) & 14 moves bits 4 to 6 down to bits 1 to
        // 3, so flags = 48 gives 6 & 14 = 6.
        ComposeUiComponents.datePickerDialog(props, function, click, composer, flags >> 3 & 14);
        return Unit.INSTANCE;
      }
      case 2: {
        ContentScope $this$Content = (ContentScope) p0;
        TimePickerDialogProps props = (TimePickerDialogProps) p1;
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        ViewState firstState = (ViewState) this.first;
        ViewState secondState = (ViewState) this.second;
        Intrinsics.checkNotNullParameter($this$Content, "$this$Content");
        Intrinsics.checkNotNullParameter(props, "props");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startReplaceableGroup(-1633490746);
        int $dirty = flags & 14 ^ 6;
        boolean changed = ($dirty > 4 && $composer.changed($this$Content) || (flags & 6) == 4) | $composer.changed(secondState);
        Object object = $composer.rememberedValue();
        EmptyMarker empty = ComposerKeys.Empty;
        if (changed || object == empty) {
          // Same shape as the date picker branch, but with UiEventForwarder kind 14 here and
          // UiEventTrigger kind 4 below.
          object = new UiEventForwarder($this$Content, secondState, 14);
          $composer.updateRememberedValue(object);
        }
        Function1 function = (Function1) object;
        $composer.endReplaceableGroup(false);
        $composer.startReplaceableGroup(-1633490746);
        boolean scopeChanged = $dirty > 4 && $composer.changed($this$Content) || (flags & 6) == 4;
        boolean changed2 = $composer.changed(firstState) | scopeChanged;
        Object object2 = $composer.rememberedValue();
        if (changed2 || object2 == empty) {
          object2 = new UiEventTrigger($this$Content, firstState, 4);
          $composer.updateRememberedValue(object2);
        }
        Function0 click = (Function0) object2;
        $composer.endReplaceableGroup(false);
        ComposeUiComponents.timePickerDialog(props, function, click, composer, flags >> 3 & 14);
        return Unit.INSTANCE;
      }
      case 3: {
        ContentScope $this$Content = (ContentScope) p0;
        SurfaceProps props = (SurfaceProps) p1;
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        ViewState firstState = (ViewState) this.first;
        ViewState secondState = (ViewState) this.second;
        Intrinsics.checkNotNullParameter($this$Content, "$this$Content");
        Intrinsics.checkNotNullParameter(props, "props");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startReplaceableGroup(-1633490746);
        int it = flags & 14;
        int $dirty = it ^ 6;
        boolean changed = ($dirty > 4 && $composer.changed($this$Content) || (flags & 6) == 4) | $composer.changed(secondState);
        Object object = $composer.rememberedValue();
        EmptyMarker empty = ComposerKeys.Empty;
        if (changed || object == empty) {
          // UiEventTrigger kind 11 is the surface's click callback, tied to the second state; the
          // other callback is a ScopedEventForwarder of kind 0 on the first state.
          object = new UiEventTrigger($this$Content, secondState, 11);
          $composer.updateRememberedValue(object);
        }
        Function0 click = (Function0) object;
        $composer.endReplaceableGroup(false);
        $composer.startReplaceableGroup(-1633490746);
        boolean changed2 = ($dirty > 4 && $composer.changed($this$Content) || (flags & 6) == 4) | $composer.changed(firstState);
        Object object2 = $composer.rememberedValue();
        if (changed2 || object2 == empty) {
          object2 = new ScopedEventForwarder($this$Content, firstState, 0);
          $composer.updateRememberedValue(object2);
        }
        Function1 function = (Function1) object2;
        $composer.endReplaceableGroup(false);
        // Passes the scope itself and the same 8 | scope bits | props bits mask as the segmented
        // button branch.
        ComposeUiComponents.surface($this$Content, props, click, function, composer, 8 | it | flags & 112);
        return Unit.INSTANCE;
      }
      default: {
        ContentScope $this$Content = (ContentScope) p0;
        TooltipBoxViewProps props = (TooltipBoxViewProps) p1;
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$Content, "$this$Content");
        Intrinsics.checkNotNullParameter(props, "props");
        // Nothing is remembered here: both handlers are taken as captured and passed straight to
        // TooltipBox.content.
        EventHandler secondHandler = (EventHandler) this.second;
        KProperty[] properties = PropertyTable.properties;
        // Entries 49 and 50 of PropertyTable.properties must exist and be non-null, so the table
        // needs at least 51 entries; getClass() throws NullPointerException if a handler is null.
        KProperty secondDescriptor = properties[49];
        secondHandler.getClass();
        Intrinsics.checkNotNullParameter(secondDescriptor, "property");
        EventHandler firstHandler = (EventHandler) this.first;
        KProperty firstDescriptor = properties[50];
        firstHandler.getClass();
        Intrinsics.checkNotNullParameter(firstDescriptor, "property");
        // Same mask as the other scoped branches, written in a different order: (flags & 112) |
        // (flags & 14) | 8.
        TooltipBox.content($this$Content, props, secondHandler, firstHandler, composer, flags & 112 | (flags & 14 | 8));
        return Unit.INSTANCE;
      }
    }
  }
}
