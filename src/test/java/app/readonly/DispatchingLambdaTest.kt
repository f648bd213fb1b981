/*
 * Exercises DispatchingLambda, whose integer kind picks one of many unrelated one-argument
 * behaviours, with the second argument as the captured target and the invoke argument as the
 * input. Each test builds a lambda for one kind through run, feeds it a prepared target and
 * argument, and checks the returned value or the effect on the target. Robolectric supplies a real
 * Activity for the dialog kinds. NodeLocals.provide seeds the locals that some kinds read while
 * they run. Kinds outside the tested ones, including negative ones, take the scaled-rotation
 * drawing path that is checked last.
 */
package app.readonly

import android.app.Activity
import android.content.ClipDescription
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import androidx.compose.animation.core.snap
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.*
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.unit.*
import animation.*
import app.coroutine.dispatch.*
import app.holders.*
import app.lookup.Lookup
import app.media.MediaType
import app.ui.elements.DragEvent
import cache.CacheDrawScope
import com.facebook.react.bridge.ReadableArrayBuilder
import com.facebook.react.fabric.mounting.*
import com.facebook.react.fabric.mounting.mountitems.*
import commands.CommandEvent
import contextmenu.*
import diagnostics.Logger
import drawing.*
import effects.DisposableEffect
import events.InputEvent
import focus.FocusOwner
import fonts.FontFamilyDefaults
import geometry.*
import graphics.*
import hosting.ConfigurationController
import internal.TypeRenderer
import kotlinx.coroutines.test.*
import layout.Point
import locals.Flags
import maps.MapBuilder
import nodes.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import pointer.PointerChange
import prefs.*
import reflect.*
import state.*
import text.*
import theming.ThemeHolder
import timekeys.TimeKeyFormatter
import ui.clock.*
import visibility.VisibilityManager
import zoom.ScaleState

@RunWith(RobolectricTestRunner::class)
class DispatchingLambdaTest {
    /**
     * A fresh lambda is built for each call, so nothing carries over between runs except state
     * held by the target.
     */
    private fun run(kind: Int, target: Any?, arg: Any?) = DispatchingLambda(kind, target).invoke(arg)
    /**
     * Effects are compared only by their kind number and target.
     */
    private fun effect(result: Any?) = (result as DisposableEffect).let { it.kind to it.target }
    /**
     * The size goes into DrawContext as its packed Long, so the scope measures w by h.
     */
    private fun drawScope(canvas: Canvas, w: Float, h: Float) = DrawScope(DrawContext(canvas, Size(w, h).packedValue), LayoutDirection.Ltr)
    /**
     * Lazy, so tests that never show a dialog or sheet never build the Activity.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test
    fun k0FormatsEntryAndNamesTheOwnerMap() {
        val map = MapBuilder(arrayOf("a"), arrayOf(1))
        assertEquals("a=1", run(0, map, java.util.AbstractMap.SimpleEntry("a", 1)))
        // When an entry's key and value are the owning map itself, both sides print as (this Map)
        // instead of recursing into the map's toString.
        assertEquals("(this Map)=(this Map)", run(0, map, java.util.AbstractMap.SimpleEntry(map, map)))
    }

    @Test
    fun k1DrawsTheDrawableAtTheTruncatedScopeSize() {
        val native = android.graphics.Canvas()
        var drawnOn: android.graphics.Canvas? = null
        val drawable = object : ColorDrawable() {
            override fun draw(canvas: android.graphics.Canvas) { drawnOn = canvas }
        }
        // The drawable's bounds come from the scope size truncated, so 100.7 by 40.2 becomes 100
        // by 40, and it draws onto the native canvas that the scope's Canvas wraps.
        run(1, drawable, drawScope(Canvas(native), 100.7f, 40.2f))
        assertEquals(Rect(0, 0, 100, 40), drawable.bounds)
        assertSame(native, drawnOn)
    }

    @Test
    fun k2SetsThemeByUiModeThenNotifies() {
        val seen = mutableListOf<Int>()
        val holder = ThemeHolder(host.ThemeWindow()) { window, _ -> seen += window.theme }
        // Each of the uiMode values 16, 32 and 0 sets a different theme, and the listener sees the
        // window's theme after it has been set, in the same order.
        listOf(16, 32, 0).forEach { run(2, holder, it) }
        assertEquals(listOf(2131952286, 2131952264, 2131952272), seen)
    }

    @Test
    fun k3ForwardsEventWithTheCurrentLocal() {
        val event = InputEvent()
        var got: Pair<Any?, Any?>? = null
        // The context local must be provided before the run, because kind 3 reads it at call time
        // and passes it along beside the event.
        NodeLocals.provide(AndroidCompositionLocals_androidKt.LocalContext, "ctx")
        run(3, ContextMenuHost { e, c -> got = e to c }, event)
        assertEquals(event to "ctx", got)
    }

    @Test
    fun k4CallsTheFunctionWithTheEvent() {
        val event = InputEvent()
        var got: Any? = null
        run(4, event, { e: Any? -> got = e })
        assertSame(event, got)
    }

    @Test
    fun k5HandsThePayloadToTheOwnerAndRejectsOtherNodes() {
        val event = InputEvent()
        var got: Any? = null
        // Here the owner is a kind-4 lambda, which calls any function it receives with its
        // captured event.
        val owner = DispatchingLambda(4, event)
        // This two-argument form takes the owner and a node: the payload's function is handed to
        // the owner, which calls it with the event, and the call answers true.
        assertEquals(true, DispatchingLambda(owner, views.ViewHandle()).invoke(ContextMenuData({ e: Any? -> got = e })))
        assertSame(event, got)
        // Any node that is not the expected view handle makes kind 5 throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { run(5, owner, object : NodeRef {}) }
    }

    @Test
    fun k6BuildsTheFocusEffect() {
        val focus = FocusOwner()
        // The focus owner becomes the target of a kind-9 effect; kinds 17, 26 and 27 likewise
        // build effects of kinds 14, 15 and 16.
        assertEquals(9 to focus, effect(run(6, focus, DisposableEffectScope())))
    }

    @Test
    fun k7PushesTheHandlesIntoTheBuilder() {
        val builder = ReadableArrayBuilder()
        // The builder itself is returned after the set's handle has been pushed into it.
        assertSame(builder, run(7, hashSetOf(4), builder))
        assertEquals(listOf<Any>(4), builder.items)
    }

    @Test
    fun k8PassesTheCommandToTheSink() {
        val command = CommandEvent()
        var sunk: CommandEvent? = null
        run(8, CommandSink { sunk = it }, command)
        assertSame(command, sunk)
    }

    @Test
    fun k9ResolvesFromBoundsOrZeroAndNeedsAChildSize() {
        val bounds = mutableStateOf<ComposeRect?>(ComposeRect(0f, 150f, 10f, 250f))
        val scope = DispatchScope(DispatchScope.State(bounds), CurrentValue { Point(100, 500) })
        // With bounds 0,150 to 10,250 and a 100 by 200 child, the result is 0,50.
        assertEquals(Point(0, 50), run(9, scope, Point(100, 200)))
        bounds.value = null
        // With the bounds cleared, the result falls back to the origin.
        assertEquals(Point(0, 0), run(9, scope, Point(100, 200)))
        // A null current value fails here, and the standard null-check message is logged.
        assertThrows(platform.IllegalStateFault::class.java) {
            run(9, DispatchScope(DispatchScope.State(bounds), CurrentValue<Point> { null }), Point(1, 1))
        }
        assertEquals("Required value was null.", Logger.messages.last())
    }

    @Test
    fun k10AcceptsAllOrATypeInTheClip() {
        // Only the clip description changes between cases; every other field of the platform event
        // is fixed.
        fun drag(description: ClipDescription?) = DragEvent(
            android.view.DragEvent.obtain(3, 0f, 0f, 0f, 0f, 0, null, description, null, null, null, false))
        fun accepts(types: List<MediaType>, description: ClipDescription?) = run(10, MimeTypeSupplier { types }, drag(description))
        val text = ClipDescription("l", arrayOf("text/plain"))
        assertEquals(true, accepts(listOf(MediaType("image/png"), MediaType("text/plain")), text))
        assertEquals(false, accepts(listOf(MediaType("image/png")), text))
        assertEquals(true, accepts(listOf(MediaType.ALL), null))
        assertEquals(false, accepts(emptyList(), text))
    }

    @Test
    fun k11DispatchesTheMountItem() {
        val dispatcher = MountItemDispatcher()
        val item = DispatchCommandMountItem()
        run(11, dispatcher, item)
        assertEquals(listOf(item), dispatcher.dispatched)
    }

    @Test
    fun k12ConsumesOnlyAcceptedTypes() {
        val changes = listOf(PointerChange(1), PointerChange(2))
        // The filter receives each change's id, so only the change with id 2 is consumed.
        changes.forEach { run(12, gestures.ChangeFilter { it == 2 }, it) }
        assertEquals(listOf(false, true), changes.map { it.consumed })
    }

    @Test
    fun k13RunsTheHandlerThenLaunchesTheDialDrag() = runTest {
        var performed = 0
        NodeLocals.provide(Flags.lookupKey, Lookup { performed++ })
        val node = ClockDialNode(SliderController(0, 0), false, 0, snap()).apply {
            center.value = IntOffset(100, 100)
            x = 100f
            y = 100f
        }
        // The runTest scope becomes the node's scope, so the launched drag waits until
        // advanceUntilIdle.
        node.useScope(this)
        run(13, node, ConstraintValue(Offset(100f, 0f).packedValue))
        // The handler runs once, synchronously, before the drag moves x.
        assertEquals(1 to 100f, performed to node.x)
        advanceUntilIdle()
        // Once the drag has run, the node sits at 200, to the right of the 100,100 centre, which
        // is the 3 o'clock position.
        assertEquals(200f, node.x)
        assertEquals(3, node.state.hour)
    }

    @Test
    fun k14SetsTheSessionIdFromThePair() {
        val manager = VisibilityManager()
        // Only the second element of the pair becomes the session id.
        run(14, "x" to "session-1", manager)
        assertEquals("session-1", manager.sessionId)
    }

    @Test
    fun k15PushesTheAnimatedValue() {
        val progress = ProgressState()
        run(15, progress, AnimationRunner(0.4f))
        assertEquals(0.4f, progress.progress)
    }

    @Test
    fun k16DrawsTheBottomStripClippedToTheThemeShape() {
        val outline = OutlineShape { size, _, _ -> ComposeRect(10f, 0f, Size(size).width - 10f, Size(size).height) }
        NodeLocals.provide(ThemeKey.local, ThemeState(mapOf(FontFamilyDefaults.defaultKey to outline)))
        val canvas = Canvas(null)
        val scope = drawScope(canvas, 100f, 48f)
        @Suppress("UNCHECKED_CAST")
        val block = run(16, LayoutState({ units.Dimens(2f) }, null), CacheDrawScope(scope, 2.5f)) as (DrawScope) -> Unit
        block(scope)
        assertEquals(listOf("path " + listOf(ComposeRect(10f, 43f, 90f, 48f))), canvas.ops)
    }

    @Test
    fun k17ShowsTheDialogAndBuildsItsEffect() {
        val dialog = AlertDialogHolder(activity)
        assertEquals(14 to dialog, effect(run(17, dialog, DisposableEffectScope())))
        // Kind 17 also shows the dialog before it returns the effect.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun k18WritesTheStateValueToTheSink() {
        var sunk = 0f
        run(18, ListState(2.5f), ValueSink { sunk = it })
        assertEquals(2.5f, sunk)
    }

    @Test
    fun k19SetsTheIndexFromTheUpperHalf() {
        var index = 0
        // The packed box holds 0x140, which is 320, in the upper 32 bits and 0x280 in the lower;
        // only the upper half becomes the index.
        run(19, object : ErrorEvent, IndexedTarget { override fun setIndex(i: Int) { index = i } }, units.IntSizeBox(0x00000140_00000280L))
        assertEquals(320, index)
    }

    @Test
    fun k20MatchesTheSelectionKey() {
        val request = object : DismissRequest {}
        assertEquals(true, run(20, request, SelectionState(request)))
        // A key other than the request itself gives false.
        assertEquals(false, run(20, request, SelectionState("other")))
    }

    @Test
    fun k21AddsAHandlerOnlyWhereNoneIs() {
        val handler = LinkInteractionListener {}
        // A link or URL item without a handler comes back as a copy that carries the given handler
        // and keeps its start and end.
        val link = run(21, handler, AnnotatedText(LinkContent("l", null), 2, 5)) as AnnotatedText
        assertSame(handler, (link.item as LinkContent).handler)
        assertEquals(2 to 5, link.start to link.end)
        val url = run(21, handler, AnnotatedText(UrlContent("u", null), 0, 1)) as AnnotatedText
        assertSame(handler, (url.item as UrlContent).handler)
        val handled = AnnotatedText(LinkContent("l", LinkInteractionListener {}), 0, 1)
        // An item that already has a handler, or any other content, is returned as the same
        // instance.
        assertSame(handled, run(21, handler, handled))
        val other = AnnotatedText(object : text.TextContent {}, 0, 1)
        assertSame(other, run(21, handler, other))
    }

    @Test
    fun k22KeepsEntriesWithTheCurrentKeyAndCountsThem() {
        val formatter = TimeKeyFormatter("'now'")
        val map = ProgressMap().apply {
            put(ProgressTracker("a"), setOf("now", "old"))
            put(ProgressTracker("b"), setOf("old"))
            put(TimeKeyFormatter.totalKey, 5L)
        }
        // The quoted pattern always formats to the literal key now, so tracker a keeps only that
        // key, tracker b loses its only key and is removed, and the total drops from 5 to 1.
        run(22, formatter, map)
        assertEquals(mapOf(ProgressTracker("a") to setOf("now"), TimeKeyFormatter.totalKey to 1L), map.asMap())
        // Once nothing matches, even the total entry is removed.
        run(22, TimeKeyFormatter("'later'"), map)
        assertEquals(emptyMap<Any, Any>(), map.asMap())
    }

    @Test
    fun k23AlwaysThrows() {
        val controller = ConfigurationController(null)
        // A null argument throws after one host request has been counted.
        assertThrows(NullPointerException::class.java) { run(23, controller, null) }
        assertEquals(1, controller.hostRequests)
        // A String argument fails its cast.
        assertThrows(ClassCastException::class.java) { run(23, controller, "x") }
    }

    @Test
    fun k24KeepsTheSignedFractionForTheSlider() {
        val slider = SliderHolder()
        run(24, slider, AnimatedValue(2.75f))
        assertEquals(0.75f, slider.progress.value)
        // The kept fraction carries the input's sign: 2.75 gives 0.75, and -0.25 stays -0.25.
        run(24, slider, AnimatedValue(-0.25f))
        assertEquals(-0.25f, slider.progress.value)
    }

    @Test
    fun k25KeepsTheFractionForTheProgress() {
        val holder = ProgressHolder()
        // 3.5 keeps only its fractional 0.5.
        run(25, holder, AnimatedValue(3.5f))
        assertEquals(0.5f, holder.progress.value)
    }

    @Test
    fun k26ShowsTheSheetAndBuildsItsEffect() {
        val sheet = BottomSheetHolder(activity)
        assertEquals(15 to sheet, effect(run(26, sheet, DisposableEffectScope())))
        assertTrue(sheet.isShowing)
    }

    @Test
    fun k27BuildsThePopupEffect() {
        val popup = PopupHolder()
        assertEquals(16 to popup, effect(run(27, popup, DisposableEffectScope())))
    }

    @Test
    fun k28RendersProjections() {
        val t = TypeRenderer { "T" }
        val silent = object : TypeRenderer {
            override fun render(full: Boolean): String? = null
            override fun toString() = "S"
        }
        fun render(v: Variance?, type: TypeRef) = run(28, t, TypeProjection(v, type))
        // A null variance prints as a star, an invariant one as the bare type, and in and out add
        // their keyword. A renderer that returns null falls back to its toString, S.
        assertEquals(listOf("*", "T", "in T", "out S"),
            listOf(render(null, t), render(Variance.INVARIANT, t), render(Variance.IN, t), render(Variance.OUT, silent)))
    }

    @Test
    fun otherKindsRotateScaledContentAboutTheCentre() {
        val canvas = Canvas(null)
        val scope = GraphicsScope(DrawContext(canvas, Size(100f, 50f).packedValue)) { canvas.ops += "content" }
        // At scale 1.5 the content is drawn inside a save and restore, rotated -90 degrees about
        // the centre of the 100 by 50 size.
        run(99, ScaleState(1.5f), scope)
        assertEquals(listOf("save", "rotate -90.0 at 50.0,25.0", "content", "restore"), canvas.ops)
        canvas.ops.clear()
        // At scale 1 the content is drawn alone, with no transform.
        run(-1, ScaleState(1f), scope)
        assertEquals(listOf("content"), canvas.ops)
    }
}
