/*
 * Implements one callback type whose behaviour is fixed at construction: the integer kind picks
 * one of the case bodies 0 through 28, or the default branch, and target supplies the object that
 * body acts on. invoke casts both target and argument to the types that kind expects, so a kind
 * paired with the wrong target or argument fails with a ClassCastException. Some bodies feed other
 * parts of this document: kind 0 formats the entries for ReadOnlyMap.toString, and kind 5 forwards
 * context-menu payloads to another instance of this class. No state is kept between calls beyond
 * the two final fields.
 */
package app.readonly;

import platform.CanvasRotator;
import platform.IllegalStateFault;

import graphics.Canvas;
import graphics.CanvasAdapter;
import graphics.OutlineShape;
import graphics.Painter;
import graphics.Path;
import graphics.PathFactory;
import graphics.ValueSink;

import app.textlayout.DrawScopeBlock;

import android.app.Dialog;
import android.content.ClipDescription;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.coroutine.dispatch.CommandSink;
import app.coroutine.dispatch.DispatchScope;
import app.coroutine.dispatch.MimeTypeSupplier;

import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.ReadableArrayBuilder;
import com.facebook.react.fabric.mounting.MountItemDispatcher;
import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem;

import nodes.NodeRef;
import nodes.GraphicsScope;
import nodes.NodeLocals;

import locals.Flags;

import ui.clock.DismissRequest;
import ui.clock.ThemeState;
import ui.clock.ThemeKey;
import ui.clock.ProgressState;
import ui.clock.ShapeResolver;
import ui.clock.AlertDialogHolder;
import ui.clock.LayoutState;
import ui.clock.SelectionState;
import ui.clock.PopupHolder;
import ui.clock.ClockDialNode;
import ui.clock.DialDragLambda;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.holders.BottomSheetHolder;
import app.holders.ProgressHolder;
import app.holders.SliderHolder;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import fonts.FontFamilyDefaults;

import app.ui.elements.DragEvent;

import state.ListState;
import state.ErrorEvent;
import state.IndexedTarget;
import androidx.compose.runtime.DisposableEffectScope;

import androidx.compose.ui.text.LinkInteractionListener;
import text.AnnotatedText;
import text.TextContent;
import text.LinkContent;
import text.UrlContent;

import scopes.ScopeUtils;

import app.media.MediaType;

import app.lookup.Lookup;

import kotlin.jvm.internal.Intrinsics;
import internal.TypeRenderer;

import reflect.TypeProjection;
import reflect.TypeRef;
import reflect.Variance;

import kotlin.Unit;

import theming.ThemeHolder;

import host.ThemeWindow;

import contextmenu.ContextMenuData;
import contextmenu.ContextMenuHost;
import contextmenu.Resolver;

import events.InputEvent;

import focus.FocusOwner;

import effects.DisposableEffect;

import commands.CommandEvent;

import layout.Point;

import androidx.compose.ui.geometry.Rect;
import geometry.ConstraintValue;

import diagnostics.Logger;

import gestures.ChangeFilter;

import pointer.PointerChange;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import animation.AnimatedValue;
import animation.AnimationRunner;

import units.Dimens;
import units.IntSizeBox;

import cache.CacheDrawScope;

import drawing.DrawContext;
import drawing.DrawScope;

import views.ViewHandle;

import visibility.VisibilityManager;
import visibility.VisibilityUtils;

import timekeys.TimeKeyFormatter;

import prefs.ProgressMap;
import prefs.ProgressTracker;

import hosting.ConfigurationController;

import zoom.ScaleState;

// One Function1 shared by many call sites; kind selects which body runs on target.
public final class DispatchingLambda implements Function1 {
    /**
     * Branch selector read by invoke; it is set once, and the second constructor fixes it at 5.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, cast to a different type in each case, such as a ReadOnlyMap
     * for kind 0 or a Drawable for kind 1.
     */
    public final Object target;

    public DispatchingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument's type also depends on kind. Most branches return Unit.INSTANCE; the
     * others return a value the caller uses.
     */
    @Override
    public final Object invoke(Object argument) {
        // Each case returns from inside its own block, so control never falls through to the next
        // case.
        switch (this.kind) {
            case 0: {
                ReadOnlyMap owner = (ReadOnlyMap) this.target;
                Map.Entry entry = (Map.Entry) argument;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // A key or value that is the map itself prints as "(this Map)", because
                // String.valueOf on it would call the map's toString again and recurse without
                // end.
                builder.append((key == owner) ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                // For an entry "a" to 1 this returns "a=1".
                return builder.append((value == owner) ? "(this Map)" : String.valueOf(value)).toString();
            }
            case 1: {
                Drawable drawable = (Drawable) this.target;
                DrawScope drawScope = (DrawScope) argument;
                Canvas canvas = drawScope.getDrawContext().getCanvas();
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's in the low 32; both are cut to int, so a 100.7 by 50.2 area gives
                // bounds (0, 0, 100, 50).
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)));
                drawable.draw(CanvasAdapter.nativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 2: {
                ThemeHolder holder = (ThemeHolder) this.target;
                int i = ((Integer) argument).intValue();
                ThemeWindow context = holder.activity;
                // An argument of 16 and one of 32 each select their own theme resource; any other
                // value falls back to a third, and the listener is told only after setTheme has
                // run.
                if (i != 16) {
                    if (i != 32) {
                        context.setTheme(2131952272);
                    } else {
                        context.setTheme(2131952264);
                    }
                } else {
                    context.setTheme(2131952286);
                }
                holder.listener.onThemeApplied(context, holder);
                return Unit.INSTANCE;
            }
            case 3: {
                ContextMenuHost host = (ContextMenuHost) this.target;
                InputEvent event = (InputEvent) argument;
                // The context is looked up from the host node at the time of the event, not
                // captured when the lambda was built.
                Object context = NodeLocals.currentValueOf(host, AndroidCompositionLocals_androidKt.LocalContext);
                host.callback.invoke(event, context);
                return Unit.INSTANCE;
            }
            case 4: {
                InputEvent event = (InputEvent) this.target;
                ((Function1) argument).invoke(event);
                return Unit.INSTANCE;
            }
            case 5: {
                DispatchingLambda owner = (DispatchingLambda) this.target;
                NodeRef node = (NodeRef) argument;
                // Only ContextMenuData nodes carry a payload, so any other node attached under
                // this key ends the traversal with an exception.
                if (!(node instanceof ContextMenuData)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                owner.invoke(((ContextMenuData) node).payload);
                // Boolean.TRUE is returned after each matching node, once its payload has been
                // passed on to the owner.
                return Boolean.TRUE;
            }
            case 6: {
                FocusOwner owner = (FocusOwner) this.target;
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                // No work is done when the effect starts; only the wrapper of kind 9 around the
                // focus owner is returned.
                return new DisposableEffect(9, owner);
            }
            case 7: {
                HashSet handles = (HashSet) this.target;
                ReadableArrayBuilder builder = (ReadableArrayBuilder) argument;
                return NativeAnimatedModule.addTags(handles, builder);
            }
            case 8: {
                ((CommandSink) this.target).accept((CommandEvent) argument);
                return Unit.INSTANCE;
            }
            case 9: {
                DispatchScope owner = (DispatchScope) this.target;
                Point containerSize = (Point) argument;
                // Reads the current bounds from the owner's state on each call, so the result
                // follows the latest layout.
                Rect maybeRect = (Rect) owner.state.bounds.getValue();
                // Missing bounds are treated as Rect.Zero, but a missing child size
                // is fatal.
                Rect rect = maybeRect == null ? Rect.Companion.getZero() : maybeRect;
                Point childSize = owner.childLayout.current();
                if (childSize == null) {
                    Logger.log("Required value was null.");
                    throw new IllegalStateFault(0);
                }
                // The result combines the bounds, the child's size and the container size passed
                // in as the argument.
                return Resolver.resolve(rect, childSize, containerSize);
            }
            case 10: {
                MimeTypeSupplier supplier = (MimeTypeSupplier) this.target;
                DragEvent dragEvent = (DragEvent) argument;
                ClipDescription clipDescription = dragEvent.event.getClipDescription();
                Iterable mediaTypes = (Iterable) supplier.invoke();
                // An empty collection of media types short-circuits to false; an iterable that is
                // not a Collection is always walked.
                if (!(mediaTypes instanceof Collection) || !((Collection) mediaTypes).isEmpty()) {
                    Iterator iterator = mediaTypes.iterator();
                    while (iterator.hasNext()) {
                        MediaType mediaType = (MediaType) iterator.next();
                        // MediaType.ALL is checked before the clip description, so it accepts the
                        // drag even when the description is null.
                        if (Intrinsics.areEqual(mediaType, MediaType.ALL)) {
                            return true;
                        }
                        if (clipDescription != null && clipDescription.hasMimeType(mediaType.representation)) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
            case 11: {
                MountItemDispatcher dispatcher = (MountItemDispatcher) this.target;
                DispatchCommandMountItem mountItem = (DispatchCommandMountItem) argument;
                return MountItemDispatcher.dispatchViewCommand(dispatcher, mountItem);
            }
            case 12: {
                ChangeFilter filter = (ChangeFilter) this.target;
                PointerChange change = (PointerChange) argument;
                // The change is consumed only when the filter accepts its type; other changes are
                // left for later handlers.
                if (filter.accepts(change.type)) {
                    change.consume();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ClockDialNode scope = (ClockDialNode) this.target;
                ConstraintValue event = (ConstraintValue) argument;
                Lookup handler = (Lookup) NodeLocals.currentValueOf(scope, Flags.lookupKey);
                // The looked-up handler is performed before the drag coroutine is launched, and
                // that coroutine runs on the node's own scope.
                Lookup.perform(handler);
                BuildersKt.launch(scope.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialDragLambda(scope, event, null, 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Pair pair = (Pair) this.target;
                VisibilityManager visibilityManager = (VisibilityManager) argument;
                // Only the pair's second element is used, as the session id; the first is ignored.
                String sessionId = (String) pair.getSecond();
                VisibilityUtils.setSessionId(visibilityManager, sessionId);
                return Unit.INSTANCE;
            }
            case 15: {
                ProgressState indicator = (ProgressState) this.target;
                AnimationRunner runner = (AnimationRunner) argument;
                // Pushes the runner's current numeric value into the indicator on each call.
                indicator.update(((Number) runner.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 16: {
                LayoutState owner = (LayoutState) this.target;
                CacheDrawScope cacheScope = (CacheDrawScope) argument;
                // Dimension value times density gives pixels, e.g. 2 at density 3 is a thickness
                // of 6.
                float thickness = ((Dimens) owner.thickness.current()).value * cacheScope.getDensity();
                Path outerPath = PathFactory.create();
                OutlineShape shape = owner.shape;
                // When the owner has no shape of its own, the shape is resolved from the theme's
                // shapes using the default key, and the outline is built at the current size and
                // layout direction.
                Painter.addOutline(outerPath, (shape == null ? ShapeResolver.resolve(((ThemeState) NodeLocals.currentValueOf(owner, ThemeKey.local)).shapes, FontFamilyDefaults.defaultKey) : shape).createOutline(cacheScope.context.getSize(), cacheScope.context.getLayoutDirection(), cacheScope));
                Path innerPath = PathFactory.create();
                float height = Float.intBitsToFloat((int) (cacheScope.context.getSize() & 0xFFFFFFFFL));
                // The rectangle is a band across the full width from height minus thickness down
                // to the bottom edge, e.g. 94 to 100 for a height of 100 and a thickness of 6.
                Path.addRect(innerPath, new Rect(0.0f, height - thickness, Float.intBitsToFloat((int) (cacheScope.context.getSize() >> 32)), Float.intBitsToFloat((int) (cacheScope.context.getSize() & 0xFFFFFFFFL))));
                Path stroke = PathFactory.create();
                // The stroke path combines the bottom band with the outline path using operation
                // 1, and is then drawn through the cached draw block.
                stroke.op(innerPath, outerPath, 1);
                return cacheScope.onDraw(new DrawScopeBlock(stroke, 10, owner));
            }
            case 17: {
                Dialog holder = (AlertDialogHolder) this.target;
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                // The dialog is shown as soon as the effect starts; the returned effect of kind 14
                // holds the same dialog.
                holder.show();
                return new DisposableEffect(14, holder);
            }
            case 18: {
                ListState owner = (ListState) this.target;
                ValueSink sink = (ValueSink) argument;
                // Reads the state's current value as a float on each call and passes it to the
                // sink.
                float pad = ((Number) owner.getValue()).floatValue();
                sink.set(pad);
                return Unit.INSTANCE;
            }
            case 19: {
                ErrorEvent owner = (ErrorEvent) this.target;
                long size = ((IntSizeBox) argument).packed;
                ((IndexedTarget) owner).setIndex((int) (size >> 32));
                return Unit.INSTANCE;
            }
            case 20: {
                DismissRequest request = (DismissRequest) this.target;
                SelectionState state = (SelectionState) argument;
                // True only when the selection's key equals this dismiss request.
                return Boolean.valueOf(Intrinsics.areEqual(state.key, request));
            }
            case 21: {
                LinkInteractionListener listener = (LinkInteractionListener) this.target;
                AnnotatedText annotatedText = (AnnotatedText) argument;
                TextContent elem = (TextContent) annotatedText.item;
                // Links and URLs that already have a handler are left unchanged; only those
                // without one get this listener.
                if (elem instanceof LinkContent) {
                    LinkContent linkContent = (LinkContent) elem;
                    if (linkContent.handler == null) {
                        String label = linkContent.label;
                        return AnnotatedText.copy(annotatedText, new LinkContent(label, listener), 0, 0, 14);
                    }
                }
                if (elem instanceof UrlContent) {
                    UrlContent urlContent = (UrlContent) elem;
                    if (urlContent.handler == null) {
                        String url = urlContent.url;
                        return AnnotatedText.copy(annotatedText, new UrlContent(url, listener), 0, 0, 14);
                    }
                }
                // Items that are neither kind, or that already carry a handler, are returned as
                // the same object.
                return annotatedText;
            }
            case 22: {
                // Trims each set entry to the current time key, drops entries without it, and stores the count.
                TimeKeyFormatter formatter = (TimeKeyFormatter) this.target;
                ProgressMap tracker = (ProgressMap) argument;
                ProgressTracker totalKey = TimeKeyFormatter.totalKey;
                long total = 0L;
                Iterator iterator = tracker.asMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (entry.getValue() instanceof Set) {
                        ProgressTracker entryKey = (ProgressTracker) entry.getKey();
                        Set filterParts = (Set) entry.getValue();
                        // The time key is recomputed for each entry from the current clock, so
                        // every set is checked against the time at that moment.
                        String timeKey = formatter.format(System.currentTimeMillis());
                        if (filterParts.contains(timeKey)) {
                            Object[] elements = {timeKey};
                            // Each surviving entry is replaced by an unmodifiable set holding only
                            // the current key, e.g. {k1, k2} becomes {k1} when the key is k1.
                            HashSet keptKeys = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!keptKeys.add(element)) {
                                throw new IllegalArgumentException("duplicate element: " + element);
                            }
                            tracker.put(entryKey, Collections.unmodifiableSet(keptKeys));
                            total++;
                        } else {
                            tracker.remove(entryKey);
                        }
                    }
                }
                // With no entries kept, the total key is removed rather than stored as zero; the
                // lambda returns null either way.
                if (total == 0) {
                    tracker.remove(totalKey);
                    return null;
                }
                tracker.put(totalKey, total);
                return null;
            }
            case 23: {
                ConfigurationController controller = (ConfigurationController) this.target;
                if (argument == null) {
                    controller.getReactHost();
                    throw null;
                }
                throw new ClassCastException();
            }
            case 24: {
                SliderHolder holder = (SliderHolder) this.target;
                AnimatedValue animator = (AnimatedValue) argument;
                // Only the fractional part of the value is kept: 2.3 gives about 0.3, and since
                // Java's remainder keeps the sign, -0.25 stays -0.25.
                holder.progress.setValue(((Number) animator.currentValue()).floatValue() % 1.0f);
                return Unit.INSTANCE;
            }
            case 25: {
                ProgressHolder holder = (ProgressHolder) this.target;
                AnimatedValue animator = (AnimatedValue) argument;
                // Same fractional wrap as the slider case, applied to the progress holder.
                holder.progress.setValue(((Number) animator.currentValue()).floatValue() % 1.0f);
                return Unit.INSTANCE;
            }
            case 26: {
                Dialog holder = (BottomSheetHolder) this.target;
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                // Shows the bottom sheet as soon as the effect starts; the returned effect of kind
                // 15 holds the same sheet.
                holder.show();
                return new DisposableEffect(15, holder);
            }
            case 27: {
                PopupHolder holder = (PopupHolder) this.target;
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                // Unlike the dialog cases, nothing is shown here; only the effect of kind 16
                // around the popup holder is returned.
                return new DisposableEffect(16, holder);
            }
            case 28: {
                TypeRenderer renderer = (TypeRenderer) this.target;
                TypeProjection projection = (TypeProjection) argument;
                Intrinsics.checkNotNullParameter(projection, "it");
                renderer.getClass();
                Variance variance = projection.variance;
                TypeRef type = projection.type;
                String rendered;
                // A null variance is a star projection, so it renders as "*" without looking at
                // the type.
                if (variance == null) {
                    rendered = "*";
                } else {
                    String typeText;
                    TypeRenderer typeRenderer = type instanceof TypeRenderer ? (TypeRenderer) type : null;
                    // The type's own renderer is used when it has one and returns text; otherwise
                    // String.valueOf is used.
                    if (typeRenderer == null || (typeText = typeRenderer.render(true)) == null) {
                        typeText = String.valueOf(type);
                    }
                    // Ordinal 0 gives the bare type, 1 prefixes "in " and 2 prefixes "out ", so a
                    // type "String" with ordinal 2 renders as "out String".
                    switch (variance.ordinal()) {
                        case 0:
                            rendered = typeText;
                            break;
                        case 1:
                            rendered = "in ".concat(typeText);
                            break;
                        case 2:
                            rendered = "out ".concat(typeText);
                            break;
                        default:
                            throw new IllegalStateFault(0);
                    }
                }
                return rendered;
            }
            default: {
                ScaleState state = (ScaleState) this.target;
                GraphicsScope scope = (GraphicsScope) argument;
                float scaleValue = state.getScale();
                boolean scaledUp = scaleValue > 1.0f;
                if (scaledUp) {
                    // Rotation grows with the scale: 1.5 gives 90 degrees, which is applied as -90
                    // around the center.
                    float degrees = (scaleValue - 1) * 180;
                    long center = scope.getCenter();
                    DrawContext drawContext = scope.getDrawContext();
                    long savedSize = drawContext.getSize();
                    // The canvas is saved before rotating and restored in finally, so the rotation
                    // is undone even if drawContent throws.
                    drawContext.getCanvas().save();
                    try {
                        ((CanvasRotator) drawContext.transform).rotate(center, -degrees);
                        scope.drawContent();
                        return Unit.INSTANCE;
                    } finally {
                        ScopeUtils.restore(drawContext, savedSize);
                    }
                }
                // At a scale of 1 or less the content is drawn without any transform.
                scope.drawContent();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 5 instance whose target is owner, the lambda that receives each context-menu
     * payload.
     */
    public DispatchingLambda(DispatchingLambda owner, ViewHandle view) {
        this.kind = 5;
        this.target = owner;
    }
}
