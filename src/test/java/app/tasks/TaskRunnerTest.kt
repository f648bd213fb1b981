/*
 * Exercises TaskRunner, whose invoke() performs one of many unrelated tasks chosen by an integer
 * selector given with two operands; run builds TaskRunner(first, selector, second) and invokes it
 * once. Two other constructor shapes appear as well: a two-argument form that builds sheet motion,
 * and a three-argument form with an annotated range in the selector's place. Each test sets up the
 * operands with small fakes, runs the task and checks the result or the change on the operands.
 * Robolectric supplies the application context, activity starts, pending intents and the
 * accessibility manager.
 */
package app.tasks

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Density
import app.accessibility.AccessibilityTracker
import app.back.BackPress
import app.closing.ModalCloseHandler
import app.content.*
import app.convert.ConverterProvider
import app.delegates.DelegateProvider
import app.drag.DragState
import app.drawing.CanvasLayer
import app.events.*
import app.geometry.PackedOffset
import app.icons.IconLoader
import app.input.InputSession
import app.keys.*
import app.layers.*
import app.measure.SizeScope
import app.panes.*
import app.platform.*
import app.props.MapSource
import app.records.*
import app.refs.*
import app.runtime.*
import app.selection.*
import app.slots.*
import app.text.*
import app.textfield.*
import app.textvalue.TextValue
import app.types.*
import app.ui.props.PropertyTable
import app.units.DensityUnits
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.views.modal.RequestCloseEvent
import expo.modules.interfaces.imageloader.ImageLoaderInterface
import expo.modules.ui.DatePickerResult
import expo.modules.ui.icon.IconView
import filesystem.bindings.ImageLoadException
import imagepicker.props.ModuleRef
import java.lang.ref.WeakReference
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import modal.ModalHost
import modules.AppContext
import modules.ModuleHolder
import node.Coordinates
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import ui.clock.*

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    // Read on every access, so each use gets the current Robolectric application.
    private val context get() = RuntimeEnvironment.getApplication()

    private fun run(selector: Int, first: Any?, second: Any?) = TaskRunner(first, selector, second).invoke()

    // Packs two floats as raw bits, x in the high 32 bits and y in the low, the layout the packed
    // offsets and coordinates use in these tests.
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    // A plain Function0 that returns a fixed value, for tasks that take their input from a thunk.
    private fun thunk(value: Any?) = object : () -> Any? { override fun invoke() = value }

    @Test fun compositionLookupFindsNodeOrWrappedSlotAndClosesReaders() {
        val target = Any()
        // groups: parent at 2, slot anchor at 4; group 2 (child of 1) holds slots 3 and 4
        val groups = intArrayOf(0, 0, -1, 0, 0, 0, 0, 0, 0, 2, 0, 0, 1, 0, 3)
        fun lookup(slots: Array<Any?>, nodes: Map<Int, Any?>): CompositionLookup {
            val table = SlotTable(groups, slots, nodes)
            // Every lookup must leave no reader open on the table, whether or not it finds the
            // target.
            return (run(0, CompositionHolder(SlotComposition(table, true, listOf("child"))), target) as CompositionLookup)
                .also { assertEquals(0, table.openReaders) }
        }
        // With the target wrapped in a slot, the path walks down the groups and ends with the
        // composition's child entry.
        assertEquals(listOf(0, 1, 2, 1, "child"), lookup(arrayOf(1, 2, 3, 4, NodeWrapper(target)), emptyMap()).path)
        // When the target is found as the node of group 1, the path stops there before the child
        // entry.
        assertEquals(listOf(0, 1, "child"), lookup(arrayOf(1, 2, target, 4, 5), mapOf(1 to target)).path)
        val miss = lookup(arrayOf(1, 2, 3, 4, 5), mapOf(1 to Any()))
        // When neither a node nor a wrapped slot matches, tracking stays on and the path is empty.
        assertEquals(listOf(true, emptyList<Any?>()), listOf(miss.trackingEnabled, miss.path))
    }

    @Test fun datePickerReportsSelectedMillis() {
        var got: Long? = null
        // The holder's selected millis reach the callback inside a DatePickerResult.
        run(1, { r: DatePickerResult -> got = r.millis }, DatePickerStateHolder(42L))
        assertEquals(42L, got)
    }

    @Test fun collapsesThenEmitsOnDelegate() {
        val expanded = mutableStateOf<Any?>(true)
        val provider = DelegateProvider()
        run(2, expanded, provider)
        // Expanded is set to false first; then Unit is emitted once on the delegate resolved for
        // the table's second property.
        assertEquals(listOf(false, listOf(Unit)), listOf(expanded.value, provider.resolve(PropertyTable.properties[1]).emitted))
    }

    @Test fun layerEntryPairsSceneWithTargetKey() {
        val key = SceneKey()
        val scene = LayerScene()
        val controller = LayerController(SceneTransition(mutableStateOf(key)))
        val entry = run(3, mutableStateOf(scene), controller) as LayerEntry
        // The entry's key pairs the transition's target key with the scene read from the state.
        assertEquals(listOf(controller, scene, key, scene), listOf(entry.controller, entry.scene, entry.key.key, entry.key.value))
    }

    @Test fun inputSessionStartsWithNoPending() {
        val contents = ContentList()
        val binder = ContentBinder()
        val session = run(4, contents, binder) as InputSession
        // The session keeps both arguments and starts with an empty pending set.
        assertEquals(listOf(contents, emptySet<Any?>(), binder), listOf(session.contents, session.pending, session.binder))
    }

    @Test fun paneEntryPairsSceneWithObservedTargetKey() {
        val key = SceneKey()
        val scene = PaneScene()
        val controller = PaneController(SceneTransition(mutableStateOf(key)))
        val entry = run(5, mutableStateOf(scene), controller) as PaneEntry
        assertEquals(listOf(controller, scene, key, scene), listOf(entry.controller, entry.scene, entry.key.key, entry.key.value))
    }

    // A loader is registered under ImageLoaderInterface only when one is given; then selector 6
    // loads a fixed file URI through the module reference.
    private fun loadImage(loader: Any?): Any? {
        val app = AppContext()
        if (loader != null) app.registry.modules[ImageLoaderInterface::class.java] = loader
        return run(6, ModuleRef(ModuleHolder(app)), Uri.parse("file:///a.png"))
    }

    // Records each requested URL and returns the given future, so the test decides whether the
    // load succeeds or fails.
    private fun loader(result: CompletableFuture<Bitmap>, urls: MutableList<String> = ArrayList()) =
        object : ImageLoaderInterface { override fun loadImageForManipulationFromURL(url: String) = result.also { urls.add(url) } }

    @Test fun imageLoadsThroughRegisteredLoader() {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val urls = ArrayList<String>()
        assertSame(bitmap, loadImage(loader(CompletableFuture.completedFuture(bitmap), urls)))
        assertEquals(listOf("file:///a.png"), urls)
    }

    @Test fun missingLoaderOrFailedLoadRaisesImageLoadException() {
        val missing = assertThrows(ImageLoadException::class.java) { loadImage(null) }
        // With no loader registered, the message names ImageLoader.
        assertTrue(missing.message!!.contains("ImageLoader"))
        val wrongType = assertThrows(ImageLoadException::class.java) { loadImage("not a loader") }
        // A registered value of the wrong type fails with no cause.
        assertNull(wrongType.cause)
        val failed = assertThrows(ImageLoadException::class.java) {
            loadImage(loader(CompletableFuture<Bitmap>().apply { completeExceptionally(RuntimeException("io")) }))
        }
        // A future that completes exceptionally is wrapped, with its ExecutionException as the
        // cause and the URI in the message.
        assertTrue(failed.cause is ExecutionException && failed.message!!.contains("file:///a.png"))
    }

    @Test fun iconViewIsMadeForBothContexts() {
        val app = AppContext()
        val view = run(7, app, context) as IconView
        // Both contexts pass into the view unchanged.
        assertEquals(listOf(app, context), listOf(view.appContext, view.context))
    }

    @Test fun iconLoaderKeepsContextAndReference() {
        val app = AppContext()
        val ref = WeakReference(Any())
        val loader = run(8, app, ref) as IconLoader
        assertEquals(listOf(app, ref), listOf(loader.appContext, loader.ref))
    }

    @Test fun transformationRunsCallbacksOrFallsBack() {
        val fallback = AnnotatedString("fallback")
        val transformation = TextTransformation(AnnotatedString("a"), listOf({ s: TextBuilderScope -> s.text = AnnotatedString(s.text!!.text + "b") }))
        // Each callback rewrites the builder's text, so a becomes ab, and the result is also
        // stored back on the transformation.
        assertEquals("ab", (run(9, transformation, fallback) as AnnotatedString).text)
        assertEquals("ab", transformation.text!!.text)
        assertSame(fallback, run(9, null, fallback))
        // A null transformation, or one without text, returns the fallback unchanged.
        assertSame(fallback, run(9, TextTransformation(null, emptyList()), fallback))
    }

    @Test fun urlAnnotationOpensAndOthersDoNot() {
        val opened = ArrayList<String>()
        val opener = object : UriHandler {
            override fun openUri(uri: String) { opened.add(uri); if (uri == "bad") throw IllegalArgumentException(uri) }
        }
        fun click(item: Any) = TaskRunner(null, AnnotatedString.Range(item, 0, 1), opener).invoke()
        click(LinkAnnotation.Url("https://a"))
        click(LinkAnnotation.Clickable("tag", null, null))
        click(LinkAnnotation.Url("bad"))
        // Only Url annotations reach the handler and Clickable ones are skipped; the exception
        // thrown for bad does not escape the third click.
        assertEquals(listOf("https://a", "bad"), opened)
    }

    @Test fun thunkResultGoesIntoBox() {
        val box = ObjectBox(null)
        // The thunk is called and its result written into the box.
        run(11, box, thunk(7))
        assertEquals(7, box.value)
    }

    @Test fun coordinatesSizeIsRoundedAndPacked() {
        val size = run(12, SizeScope(), thunk(Coordinates(pack(10.4f, 20.6f)))) as app.units.PackedSize
        // 10.4 rounds to 10 and 20.6 to 21, packed with the width in the high half and the height
        // in the low.
        assertEquals((10L shl 32) or 21L, size.packed)
    }

    @Test fun eventValueReachesSink() {
        val got = ArrayList<EventValue>()
        val value = EventValue()
        run(13, EventSink { got.add(it) }, value)
        assertEquals(listOf(value), got)
    }

    @Test fun classificationIntentStartsAsActivityUnderTextHash() {
        val intent = Intent("app.ACTION_TEST")
        @Suppress("DEPRECATION")
        val classification = TextClassification.Builder().setText("hi").setIntent(intent).build()
        run(14, context, classification)
        // The classification's intent is started as an activity.
        assertEquals("app.ACTION_TEST", shadowOf(context).nextStartedActivity.action)
        // FLAG_NO_CREATE returns a PendingIntent only if one already exists, so a non-null result
        // proves the task registered one with the text's hashCode as request code.
        assertNotNull(PendingIntent.getActivity(context, "hi".hashCode(), intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE))
    }

    @Test fun cursorStepAlternatesSignAndDoublesUnlessFocused() {
        val focused = TextFieldNode(true, mapOf(PlatformLocals.windowInfo to WindowState(true)))
        val direction = IntBox(1)
        // For a focused node in a focused window, the step flips sign on each call, 1 then -1, and
        // resets the cursor state each time.
        assertEquals(listOf(1, -1), listOf(run(15, focused, direction), run(15, focused, direction)))
        assertEquals(2, focused.cursorState.resets)
        // An unfocused node, or a focused node in an unfocused window, doubles the step instead: 1
        // gives 2 and -1 gives -2.
        assertEquals(2, run(15, TextFieldNode(false, emptyMap()), IntBox(1)))
        assertEquals(-2, run(15, TextFieldNode(true, mapOf(PlatformLocals.windowInfo to WindowState(false))), IntBox(-1)))
    }

    @Test fun layerInvalidatedOnlyWithoutDragOnAttachedNode() {
        fun invalidations(dragging: Boolean, attached: Boolean) =
            TextFieldNode(attached, emptyMap()).also { run(16, DragState(dragging), TextFieldCore(it)) }.layerInvalidations
        // The layer is invalidated only when no drag is under way and the node is attached.
        assertEquals(listOf(1, 0, 0), listOf(invalidations(false, true), invalidations(true, true), invalidations(false, false)))
    }

    @Test fun lineBreaksBecomeSpaceAndZeroWidthNoBreakSpace() {
        fun filter(text: String) = run(17, FieldTextState(TextBuffer(TextValue(text, (1L shl 32) or 4L, app.richtext.PackedRange(2L))),
            mutableStateOf(LayoutParamsValue(false))), LineBreakFilter()) as FilteredText?
        val result = filter("a\nb\rc")!!.value
        // \n becomes a space and \r a zero-width no-break space, while the selection 1 to 4 and
        // the composition 2 carry through unchanged.
        assertEquals(listOf("a b\uFEFFc", (1L shl 32) or 4L, 2L), listOf(result.text, result.selection, result.composition!!.packed))
        // Text with no line break yields null.
        assertNull(filter("abc"))
    }

    @Test fun mapsMergeWithSecondWinning() {
        // On a shared key the second map wins, so 2 maps to c.
        assertEquals(mapOf(1 to "a", 2 to "c"), run(18, MapSource { mapOf(1 to "a", 2 to "b") }, MapSource { mapOf(2 to "c") }))
    }

    @Test fun magnifierCentresOnLineOrHasNoPosition() {
        val layout = FieldLayoutState(LayoutInfo(0f, 0f, TextLines(listOf(TextLine(0, 11, 20f, 200f, 40f, 60f)))), TextHolder(AnnotatedString("hello world")))
        fun center(dragX: Float?, handle: DragHandle?) = (run(19, SelectionController(dragX?.let { PackedOffset(pack(it, 45f)) },
            TextValue("hello world", (3L shl 32) or 5L, null), mutableStateOf(handle), layout, OffsetMapping.Identity),
            mutableStateOf(app.units.PixelSize((100L shl 32) or 50L))) as PackedOffset).packed
        // On a line spanning x 20 to 200 and y 40 to 60, the centre's y is the line's middle, 50,
        // whatever the drag y of 45.
        assertEquals(pack(100f, 50f), center(100f, DragHandle.SelectionEnd))
        // 240 lies 40 past the line's right end of 200, which is within half of the 100-wide
        // magnifier, so x clamps to 200.
        assertEquals(pack(200f, 50f), center(240f, DragHandle.Cursor))
        // 260 clamps to 200: 60 beyond the line is more than half the magnifier's width
        assertEquals(listOf(0x7FC000007FC00000L, 0x7FC000007FC00000L, 0x7FC000007FC00000L),
            listOf(center(260f, DragHandle.SelectionStart), center(null, DragHandle.Cursor), center(100f, null)))
    }

    @Test fun layerDrawsOntoCanvas() {
        val drawn = ArrayList<Canvas>()
        val canvas = Canvas()
        // The layer is called with the given canvas.
        run(20, CanvasLayer { drawn.add(it) }, canvas)
        assertEquals(listOf(canvas), drawn)
    }

    class Record { var a: Any? = null }

    @Test fun introspectedFieldsBecomePropertyDescriptors() {
        val set = ArrayList<Any?>()
        // Each fake property records its name and the value it receives, so the test can see which
        // setter ran.
        fun property(name: String, vararg annotations: AnnotationInfo) = IntrospectedProperty(name, annotations.toList(), String::class.java) { _, v -> set.add(name to v) }
        val data = Introspection(listOf(
            property("a", AnnotationInfo(RecordField::class.java, mapOf("key" to "alias")), AnnotationInfo(RequiredField::class.java, emptyMap())),
            property("b", AnnotationInfo(RecordField::class.java, mapOf("key" to ""))),
            property("c"),
        ))
        val provider = ConverterProvider(mapOf(String::class.java to "text"))
        @Suppress("UNCHECKED_CAST")
        val descriptors = run(21, RecordConverter(TypeInfo(RecordType(Record::class.java, data), null)), provider) as List<PropertyDescriptor>
        // Only properties with RecordField become descriptors: a non-empty key renames a to alias,
        // an empty key keeps the name b, and RequiredField sets required.
        assertEquals(listOf("alias" to true, "b" to false), descriptors.map { it.name to it.required })
        // Each converter is looked up in the provider by the property's type.
        assertEquals(listOf("text", "text"), descriptors.map { it.converter })
        descriptors[0].setter(Record(), 5)
        assertEquals(listOf("a" to 5), set)
        // Without introspection data, the task throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { run(21, RecordConverter(TypeInfo(RecordType(Record::class.java, null), null)), provider) }
    }

    // a is keyed k and required, b takes the annotation's default empty key, and c has no
    // annotation and is left out.
    class Reflected {
        @RecordField("k") @RequiredField @JvmField var a = ""
        @RecordField @JvmField var b = 0
        @JvmField var c = 0
    }

    @Test fun reflectedRecordFieldsMapToFieldDescriptors() {
        val provider = ConverterProvider(mapOf(String::class.java to "text", Int::class.javaPrimitiveType!! to "int"))
        val fields = (run(22, TypeInfo(RecordType(Reflected::class.java, null), null), provider) as Map<*, *>).values.map { it as FieldDescriptor }
        // Int fields are looked up by the primitive int class, so they get the int converter.
        assertEquals(setOf(Triple("k", true, "text"), Triple("", false, "int")), fields.map { Triple(it.field.key, it.required, it.converter) }.toSet())
    }

    @Test fun handleIsCentredAtTopPadding() {
        val offset = run(23, DensityUnits(Density(2f)), mutableIntStateOf(400)) as PackedOffset
        // The expected x is (400 - 64) / 2 = 168, and y is 44 at density 2.
        assertEquals(pack((400 - 64) / 2f, 44f), offset.packed)
    }

    @Test fun sheetMotionGetsSpecsAndFreshState() {
        val enter = snap<Float>()
        val exit = tween<Float>()
        val motion = TaskRunner(enter, exit).invoke() as SheetMotion
        assertEquals(listOf(enter, exit, 0f, 0f), listOf(motion.enter, motion.exit, motion.offsetX.value, motion.offsetY.value))
        // The motion holds both specs, zero offsets and two distinct mutexes, neither of them
        // locked.
        assertTrue(motion.enterMutex !== motion.exitMutex && !motion.enterMutex.isLocked)
    }

    @Test fun sheetExpandsOnlyWhenPartialExpansionIsConfirmed() {
        val asked = ArrayList<Any?>()
        fun sheet(confirm: Boolean) = StateOwner { asked.add(it); confirm }
            .also { assertEquals(true, run(25, it, CoroutineScope(Dispatchers.Unconfined))) }.isExpanded
        assertEquals(listOf(true, false), listOf(sheet(true), sheet(false)))
        // The confirm callback is asked about PartiallyExpanded once per sheet.
        assertEquals(listOf<Any?>(DismissRequest.PartiallyExpanded, DismissRequest.PartiallyExpanded), asked)
    }

    @Test fun nonCurrentDialogEntryIsRemoved() {
        val current = object : DismissRequest {}
        val other = object : DismissRequest {}
        var invalidations = 0
        val stack = DialogStack(current).apply {
            entries.addAll(listOf(SelectionState(current), SelectionState(other), SelectionState(other)))
            job = object : RecomposeScope { override fun invalidate() { invalidations++ } }
        }
        run(26, other, stack)
        run(26, current, stack)
        // Running with the non-current request removes both of its entries with one invalidation;
        // running with the current request removes nothing and does not invalidate.
        assertEquals(listOf(listOf<Any?>(current), 1), listOf(stack.entries.map { it.key }, invalidations))
    }

    @Test fun quadrantOfPositionAroundWindowOrigin() {
        val coordinates = mutableStateOf<Coordinates?>(Coordinates(0L, pack(10f, 10f)))
        fun quadrant(x: Float, y: Float) = run(27, coordinates, mutableStateOf<PackedOffset?>(PackedOffset(pack(x, y))))
        // The coordinates' second value, 10,10, splits positions into quadrants: left-top 1,
        // right-top 2, left-bottom 3 and right-bottom 4. A point exactly on the split counts as 3.
        assertEquals(listOf(1, 2, 3, 4, 3), listOf(quadrant(5f, 3f), quadrant(15f, 3f), quadrant(5f, 20f), quadrant(15f, 20f), quadrant(10f, 10f)))
        // Missing coordinates give 0.
        assertEquals(0, run(27, mutableStateOf<Coordinates?>(null), mutableStateOf<PackedOffset?>(PackedOffset(0L))))
    }

    @Test fun backPressAsksModalToCloseOrFailsWithoutHandler() {
        val host = ModalHost(View(context))
        val dispatcher = EventDispatcher()
        val backPress = BackPress()
        host.onRequestClose = ModalCloseHandler(dispatcher, ThemedReactContext(), host)
        run(28, host, backPress)
        val event = dispatcher.dispatched.single() as RequestCloseEvent
        // With a close handler, the back press dispatches a single RequestCloseEvent carrying the
        // host and the press.
        assertEquals(listOf(host, backPress), listOf(event.host, event.backPress))
        // A host with no close handler throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { run(28, ModalHost(View(context)), backPress) }
    }

    @Test fun otherSelectorsUnregisterAccessibilityListeners() {
        val manager = context.getSystemService(AccessibilityManager::class.java)!!
        val tracker = AccessibilityTracker().apply {
            touchListener = AccessibilityManager.TouchExplorationStateChangeListener {}
            servicesListener = AccessibilityManager.AccessibilityServicesStateChangeListener {}
        }
        manager.addAccessibilityStateChangeListener(tracker)
        manager.addTouchExplorationStateChangeListener(tracker.touchListener!!)
        manager.addAccessibilityServicesStateChangeListener(tracker.servicesListener as AccessibilityManager.AccessibilityServicesStateChangeListener)
        // Selector 29 falls to the default task, which removes the tracker and both of its
        // listeners from the manager.
        run(29, tracker, manager)
        shadowOf(manager).setEnabled(true)
        val left = listOf("mTouchExplorationStateChangeListeners", "mServicesStateChangeListeners").map { ReflectionHelpers.getField<Map<*, *>>(manager, it).size }
        // Enabling accessibility afterwards leaves the tracker's enabled flag false, and the
        // manager's listener maps, read by reflection, are empty.
        assertEquals(listOf(false, 0, 0), listOf(tracker.enabled) + left)
    }
}
