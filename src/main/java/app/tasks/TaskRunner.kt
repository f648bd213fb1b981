/*
 * Bundles many small deferred actions into one zero-argument function object, picked by an integer
 * selector. Each instance captures two values and a selector at construction. invoke switches on
 * the selector and casts the two values to the types that branch expects. It then performs a side
 * effect and returns Unit, or builds and returns a result. Several branches write into the
 * captured objects (a box, a mutable state, a transformation, a stack), so repeated invokes can
 * see different inputs. The two typed constructors fix the selector at 10 and 24, while the
 * general one leaves the pairing of selector and value types to its caller.
 */
package app.tasks

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import app.accessibility.AccessibilityTracker
import app.accessibility.Api33Impl
import app.back.BackPress
import app.closing.ModalCloseHandler
import app.compat.AccessibilityCompat
import app.content.ContentBinder
import app.content.ContentList
import app.convert.ConverterProvider
import app.delegates.DelegateProvider
import app.dimens.Spacing
import app.readonly.DispatchingLambda
import app.drag.DragState
import app.drawing.CanvasLayer
import app.events.EventSink
import app.events.EventValue
import app.expo.AppContextRef
import app.geometry.PackedOffset
import app.icons.IconLoader
import app.input.InputSession
import app.intents.PendingIntentOptions
import app.keys.SceneKey
import app.layers.LayerController
import app.layers.LayerEntry
import app.layers.LayerScene
import app.layout.Coordinates
import app.locals.LocalReader
import app.measure.SizeScope
import app.modal.ModalHost
import app.modules.ModuleHolder
import app.nodes.NodeUpdates
import app.panes.PaneController
import app.panes.PaneEntry
import app.panes.PaneScene
import app.platform.PlatformLocals
import app.platform.WindowState
import app.records.FieldDescriptor
import app.records.PropertyDescriptor
import app.records.RecordConverter
import app.records.RecordField
import app.records.RequiredField
import app.reflect.TypeMapping
import app.reflect.TypeResolver
import app.refs.IntBox
import app.refs.ObjectBox
import app.richtext.PackedRange
import app.runtime.NodeWrapper
import app.selection.DefaultFactory
import app.selection.SelectionController
import app.slots.SlotTables
import app.state.KeyedValue
import app.support.ReflectedProperty
import app.support.SizeRounding
import app.text.DragHandle
import app.text.TextBuilderScope
import app.text.TextTransformation
import app.textfield.FieldTextState
import app.textfield.FilteredText
import app.textfield.LayoutParamsValue
import app.textfield.LineBreakFilter
import app.textfield.OffsetMappingBuilder
import app.textfield.TextFieldCore
import app.textfield.TextFieldNode
import app.textvalue.TextValue
import app.types.TypeInfo
import app.ui.props.DelegateTable
import app.ui.props.SuspendCallAdapter
import app.units.DensityUnits
import app.units.PackedSize
import app.units.PixelSize
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.views.modal.ReactModalHostManager
import expo.modules.interfaces.imageloader.ImageLoaderInterface
import expo.modules.ui.DatePickerResult
import expo.modules.ui.icon.IconView
import filesystem.bindings.ImageLoadException
import helper.HandlePositionAndLoadMessage
import helper.SlotPathAndFields
import imagepicker.props.ModuleRef
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import ui.clock.ClockDefaults
import ui.clock.DatePickerStateHolder
import ui.clock.DialogEntry
import ui.clock.DialogStack
import ui.clock.DismissRequest
import ui.clock.SheetMotion
import ui.clock.StateOwner
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutionException

/**
 * One Function0 whose behaviour is picked by selector. first and second hold the two captured
 * values and are cast per branch. Any selector without its own branch falls to the accessibility
 * teardown at the end.
 */
class TaskRunner : () -> Any? {
    /**
     * All three fields are set once in a constructor and exposed as plain JVM fields, so other
     * code reads them directly without getters.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val selector: Int

    /**
     * transformation is accepted but not stored; only the range and the URI opener are captured,
     * for the link-click branch.
     */
    constructor(transformation: TextTransformation?, range: AnnotatedString.Range<Any>, uriOpener: UriHandler) {
        selector = 10
        first = range
        second = uriOpener
    }

    /**
     * selector must match a branch that expects the runtime types of first and second, or the
     * casts in invoke throw ClassCastException.
     */
    constructor(first: Any?, selector: Int, second: Any?) {
        this.selector = selector
        this.first = first
        this.second = second
    }

    /**
     * Every invoke of this instance builds a fresh SheetMotion from these two specs, so callers
     * get new motion state each time.
     */
    constructor(enter: AnimationSpec<Float>, exit: AnimationSpec<Float>) {
        selector = 24
        first = enter
        second = exit
    }

    /**
     * Casts to generic types such as MutableState<Any?> or Map<Any?, Any?> are unchecked because
     * of erasure, so a wrong type argument only fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (selector) {
        // Finds the first group whose node or one of whose slots is the captured object, either
        // directly or through a NodeWrapper, and returns the group path to it followed by the
        // composition's children.
        0 -> {
            val composition = (first as CompositionHolder).composition
            val table = composition.slotTable
            val reader = table.openReader()
            var location: SlotLocation? = null
            try {
                var group = 0
                // Groups are scanned in index order, and a group's node is checked before its
                // slots, so a node match wins and leaves the slot index null.
                search@ while (group < table.groupsSize) {
                    if (reader.isNode(group)) {
                        val node = reader.node(group)
                        if (node === second || (node as? NodeWrapper)?.unwrap() === second) {
                            location = SlotLocation(group, null)
                            break@search
                        }
                    }
                    val groups = reader.groups
                    val slotStart = SlotTables.slotAnchor(groups, group)
                    val next = group + 1
                    // a group's slots end where the next group's slots begin, or at the end of all slots
                    val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - slotStart
                    // For example, if group 3's slots start at 10 and group 4's start at 14,
                    // slotCount is 4 and indices 0 to 3 are checked.
                    for (index in 0 until slotCount) {
                        val slot = reader.slot(group, index)
                        if (slot === second || (slot as? NodeWrapper)?.unwrap() === second) {
                            location = SlotLocation(group, index)
                            break@search
                        }
                    }
                    group = next
                }
            } finally {
                // Closing in finally releases the reader even when a cast or a slot read throws
                // partway through the scan.
                reader.close()
            }
            val list = if (location != null) {
                // A second reader is needed because the scanning reader is already closed; it is
                // released in finally for the same reason.
                val locationReader = table.openReader()
                val path = try {
                    SlotPathAndFields.groupPath(locationReader, location.group, location.slot)
                } finally {
                    locationReader.close()
                }
                path + composition.children()
            } else {
                // When nothing matches, the result still carries a list, just an empty one, rather
                // than null.
                emptyList()
            }
            CompositionLookup(composition.trackingEnabled, list)
        }
        1 -> {
            (first as Function1<DatePickerResult, Unit>).invoke(DatePickerResult((second as DatePickerStateHolder).selectedMillis()))
            Unit
        }
        2 -> {
            val expanded = first as MutableState<Any?>
            val delegate = second as DelegateProvider
            // The state is cleared before the emit, so any handler that the emit runs
            // synchronously already reads false.
            expanded.value = false
            delegate.resolve(DelegateTable.properties[1]).emit(Unit)
            Unit
        }
        3 -> {
            val sceneSource = first as State<*>
            val controller = second as LayerController
            // The scene is read from the state on each invoke and paired with the transition's
            // current target key.
            val scene = sceneSource.value as LayerScene
            val key = controller.transition.targetKey.value as SceneKey
            LayerEntry(controller, scene, KeyedValue(key, scene))
        }
        4 -> {
            val contents = first as ContentList
            val binder = second as ContentBinder
            // The session starts with an empty set alongside the captured contents and binder.
            InputSession(contents, emptySet<Any?>(), binder)
        }
        5 -> {
            val sceneSource = first as State<*>
            val controller = second as PaneController
            val scene = sceneSource.value as PaneScene
            // Unlike the layer branch, the target key here is itself a State and is unwrapped
            // through value.
            val key = (controller.transition.targetKey as State<*>).value as SceneKey
            PaneEntry(controller, scene, KeyedValue(key, scene))
        }
        6 -> {
            val holder = first as ModuleRef
            val url = second as Uri
            // A missing registry entry, or one of another type, is raised as ImageLoadException
            // instead of returning null.
            val module = ((holder.module as ModuleHolder).appContext.registry.modules as LinkedHashMap<*, *>)[ImageLoaderInterface::class.java]
            // The module is looked up by the loader interface class in the registry map.
            val imageLoader = module as? ImageLoaderInterface
                ?: throw ImageLoadException("Module 'ImageLoader' not found. Are you sure all modules are linked correctly?", null)
            // future.get blocks the calling thread until the load finishes. Only
            // ExecutionException is wrapped below, keeping the original as the cause. Other
            // exceptions from get, such as InterruptedException, propagate unchanged.
            val future = imageLoader.loadImageForManipulationFromURL(url.toString())
            try {
                future.get() as Bitmap
            } catch (e: ExecutionException) {
                val message = HandlePositionAndLoadMessage.imageLoadFailureMessage(url)
                throw ImageLoadException(message, e)
            }
        }
        // Branches 7 and 8 only construct objects from the captured context reference and the
        // second value.
        7 -> IconView.create(first as AppContextRef, second as Context)
        8 -> {
            IconLoader(first as AppContextRef, second as WeakReference<*>)
        }
        9 -> {
            val transformation = first as TextTransformation?
            var text = second as AnnotatedString?
            if (transformation != null) {
                // Runs the transformation's callbacks on a builder seeded with its current text,
                // stores the outcome back, and returns it. The captured text comes back unchanged
                // when there is no transformation or the outcome is null.
                val callbacks = transformation.callbacks
                val result: AnnotatedString?
                if (callbacks.isEmpty()) {
                    result = transformation.text
                } else {
                    val scope = TextBuilderScope(transformation.text)
                    // Callbacks run in index order, and each one sees the scope as the earlier
                    // ones left it.
                    for (index in 0 until callbacks.size) {
                        (callbacks[index] as Function1<TextBuilderScope, Any?>).invoke(scope)
                    }
                    result = scope.text
                }
                // The result is written back even when it is null, and the next invoke seeds its
                // scope with whatever is stored here.
                transformation.text = result
                if (result != null) {
                    text = result
                }
            }
            text
        }
        10 -> {
            val range = first as AnnotatedString.Range<Any>
            val uriOpener = second as UriHandler
            val item = range.item
            // Only LinkAnnotation.Url annotations open anything; other items make the click a no-op.
            if (item is LinkAnnotation.Url) {
                try {
                    // An IllegalArgumentException from the opener is swallowed, so a URL it cannot
                    // handle leaves the click without effect instead of crashing.
                    uriOpener.openUri(item.url)
                } catch (e: IllegalArgumentException) {
                }
            }
            Unit
        }
        11 -> {
            (first as ObjectBox).value = (second as () -> Any?).invoke()
            Unit
        }
        12 -> {
            // The coordinates come from the captured function at invoke time, and their size is
            // rounded before being packed.
            val size = SizeRounding.round((first as SizeScope).sizeOf((second as () -> Any?).invoke() as Coordinates))
            PackedSize(size)
        }
        13 -> {
            (first as EventSink).onEvent.invoke(second as EventValue)
            Unit
        }
        14 -> {
            val activity = first as Context
            val classification = second as TextClassification
            // The request code is the classification text's hash, or 0 when there is no text. With
            // FLAG_UPDATE_CURRENT, two texts with the same hash share one PendingIntent, and the
            // later extras replace the earlier ones.
            val pendingIntent = PendingIntent.getActivity(
                activity,
                classification.text?.hashCode() ?: 0,
                classification.intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // On Android 14 and later the send carries options allowing a background activity
            // start, and cancellation is only logged. On older versions a CanceledException from
            // send propagates to the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    pendingIntent.send(PendingIntentOptions.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }
        15 -> {
            val field = first as TextFieldNode
            val direction = second as IntBox
            // Resets the cursor state and returns factor times the stored sign. For example, with
            // the box at 1 and the window focused, this returns 1 and leaves -1, so the next call
            // returns -1. When unfocused or detached the values are 2 and -2.
            field.cursorState.reset()
            // isAttached is tested first, so the window-info local is only read from an attached
            // node.
            val factor = if (field.isAttached && (LocalReader.current(field, PlatformLocals.windowInfo) as WindowState).isFocused()) 1 else 2
            val sign = direction.value
            // flips the sign on every call
            direction.value = sign * -1
            factor * sign
        }
        16 -> {
            val dragState = first as DragState
            val core = second as TextFieldCore
            // The layer is only invalidated while no drag is active and the layout node is
            // attached.
            if (!dragState.isActive) {
                val layoutNode = core.layoutNode
                if (layoutNode.isAttached) {
                    NodeUpdates.invalidateLayer(layoutNode.node)
                }
            }
            Unit
        }
        17 -> {
            val state = first as FieldTextState
            val filter = second as LineBreakFilter
            // Copies the text code point by code point, replacing line breaks and recording each
            // replacement in the offset mapping. The replacements keep the char count at 1, so
            // input and output indices stay equal. For example, "a\nb" records a replacement at
            // (1, 2, 1) and yields "a b".
            val text = state.buffer.snapshot()
            val layoutParams = state.layoutParams.value as LayoutParamsValue
            var changed = false
            val mapping = OffsetMappingBuilder(0, false)
            val builder = StringBuilder()
            var index = 0
            while (index < text.text.length) {
                // Supplementary characters take two chars, so index advances by charCount rather
                // than by 1.
                val codePoint = Character.codePointAt(text, index)
                // line feed becomes a space, carriage return a zero width no-break space
                val replacement = when (codePoint) {
                    10 -> 32
                    13 -> 65279
                    else -> codePoint
                }
                val charCount = Character.charCount(codePoint)
                if (replacement != codePoint) {
                    mapping.addReplacement(builder.length, builder.length + charCount, Character.charCount(replacement))
                    changed = true
                }
                builder.appendCodePoint(replacement)
                index += charCount
            }
            val result = builder.toString()
            val sequence: CharSequence = if (changed) result else text
            // sequence is the original object only when nothing was replaced, so unchanged text
            // yields null and callers skip filtering.
            if (sequence === text) {
                null
            } else {
                // The selection and, if present, the composition range are remapped through the
                // recorded mapping; a missing composition stays null.
                val selection = LineBreakFilter.mapOffset(text.selection, mapping, layoutParams)
                val composition = text.composition
                val mappedComposition = if (composition != null) {
                    PackedRange(LineBreakFilter.mapOffset(composition.packed, mapping, layoutParams))
                } else {
                    null
                }
                FilteredText(TextValue(sequence, selection, mappedComposition), mapping)
            }
        }
        18 -> {
            val source = first as app.props.MapSource
            val other = second as app.props.MapSource
            (source.factory.invoke() as Map<Any?, Any?>) + (other.factory.invoke() as Map<Any?, Any?>)
        }
        19 -> {
            // Returns the magnifier center for the dragged handle: x is the pointer clamped to the
            // handle's line span, and y is that line's vertical middle. Every missing piece along
            // the way falls through to the unspecified offset.
            val controller = first as SelectionController
            val magnifierSize = ((second as MutableState<*>).value as PixelSize).packed
            val dragPosition = controller.dragPosition()
            val center = run findCenter@{
                if (dragPosition != null) {
                    val position = dragPosition.packed
                    val visibleText = controller.visibleText()
                    if (visibleText != null && visibleText.text.length != 0) {
                        val handle = controller.draggingHandle.value as DragHandle?
                        if (handle != null) {
                            val offset = when (handle) {
                                // Cursor and SelectionStart take the high 32 bits of the packed
                                // selection, SelectionEnd the low 32 bits.
                                DragHandle.Cursor, DragHandle.SelectionStart -> controller.fieldValue().selection shr 32
                                DragHandle.SelectionEnd -> controller.fieldValue().selection and 0xffffffffL
                            }.toInt()
                            val layoutState = controller.layoutState
                            if (layoutState != null) {
                                val layoutInfo = layoutState.layoutInfo()
                                if (layoutInfo != null) {
                                    val currentState = controller.layoutState
                                    if (currentState != null) {
                                        val layoutText = currentState.textHolder.text
                                        if (layoutText != null) {
                                            // The offset is mapped into transformed text and
                                            // clamped to its length, so lineForOffset always gets
                                            // an index within the text.
                                            val transformedOffset = controller.offsetMapping.originalToTransformed(offset)
                                                .coerceIn(0, layoutText.text.length)
                                            val x = Float.fromBits((layoutInfo.toLayout(position) shr 32).toInt())
                                            val result = layoutInfo.result
                                            val paragraphs = result.paragraphs
                                            val line = paragraphs.lineForOffset(transformedOffset)
                                            val lineLeft = result.lineLeft(line)
                                            val lineRight = result.lineRight(line)
                                            // Taking min and max keeps the range valid whichever
                                            // of lineLeft and lineRight is larger.
                                            val clampedX = x.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // A zero magnifier size always accepts the clamp.
                                            // Otherwise the pointer may sit at most half the
                                            // magnifier width outside the line, using integer
                                            // halving. For example, with the line span 10 to 110
                                            // and x at 130, clampedX is 110; a width of 30 gives
                                            // 20 > 15 and no center, while a width of 50 accepts
                                            // it.
                                            if (PixelSize.isSame(magnifierSize, 0L) ||
                                                !(Math.abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraphs.lineTop(line)
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                                // Packs x into the high 32 bits and y into the low
                                                // 32 bits, the same layout the code reads positions
                                                // from.
                                                return@findCenter (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // both halves NaN: no position
                Offset.Unspecified.packedValue
            }
            PackedOffset(center)
        }
        20 -> {
            // Drawing is delegated entirely to the layer's static draw with the captured canvas.
            CanvasLayer.draw(first as CanvasLayer, second as Canvas)
            Unit
        }
        21 -> {
            val converter = first as RecordConverter
            val provider = second as ConverterProvider
            // Builds a descriptor for each introspected property carrying a RecordField
            // annotation, in property order; unannotated properties are skipped. Types without
            // introspection data raise IllegalArgumentException.
            val data = (converter.typeInfo as TypeInfo).type.introspection()
                ?: throw IllegalArgumentException("Introspectable data is required for IntrospectableRecordConversionStrategy")
            val descriptors = ArrayList<PropertyDescriptor>()
            for (property in data.properties) {
                var name = property.name
                val fieldAnnotation = property.annotations.firstOrNull {
                    (it.annotationType as Class<*>) == RecordField::class.java
                }
                val descriptor = if (fieldAnnotation != null) {
                    // The annotation's key argument renames the property, a missing key falls back
                    // to the property name, and an empty key keeps the original name.
                    val key = (fieldAnnotation.arguments as Map<String, Any?>).getOrDefault("key", name) as String
                    if (key.length != 0) {
                        name = key
                    }
                    // A property counts as required only if it also carries a RequiredField
                    // annotation.
                    val required = property.annotations.any {
                        (it.annotationType as Class<*>) == RequiredField::class.java
                    }
                    val typeInfo = TypeInfo(TypeResolver.resolve(property.type), DefaultFactory(3))
                    val setter = property::set
                    val fieldConverter = provider.converterFor(typeInfo)
                    PropertyDescriptor(name, typeInfo, setter, fieldConverter, required)
                } else {
                    null
                }
                if (descriptor != null) {
                    descriptors.add(descriptor)
                }
            }
            descriptors
        }
        22 -> {
            val typeInfo = first as TypeInfo
            val provider = second as ConverterProvider
            // Maps each reflected member annotated with RecordField to a descriptor holding its
            // converter, the annotation and whether RequiredField is also present. Unannotated
            // members are left out.
            val members = SlotPathAndFields.fieldProperties(
                SlotPathAndFields.classOf(typeInfo.type.classifier())
            )
            val pairs = ArrayList<Pair<ReflectedProperty, FieldDescriptor>>()
            for (member in members as ArrayList<ReflectedProperty>) {
                val field = (member.annotations() as Iterable<*>)
                    .firstOrNull { (it as Annotation?) is RecordField } as RecordField?
                val pair = if (field != null) {
                    val fieldConverter = provider.converterFor(TypeMapping.fromType(member.returnType()))
                    val required = ((member.annotations() as Iterable<*>)
                        .firstOrNull { (it as Annotation?) is RequiredField } as RequiredField?) != null
                    Pair(member, FieldDescriptor(fieldConverter, field, required))
                } else {
                    null
                }
                if (pair != null) {
                    pairs.add(pair)
                }
            }
            // toMap keeps the order in which members were added.
            pairs.toMap()
        }
        23 -> {
            val density = first as DensityUnits
            val heightState = second as IntState
            val handleWidth = density.roundToPx(Spacing.handleWidth)
            // Centers the handle horizontally within the state's value and places it at the top
            // padding. For example, a value of 400 with a 32 px handle gives x = 184.
            val x = (heightState.intValue - handleWidth).toFloat() / 2
            val y = density.toPx(ClockDefaults.topPadding)
            PackedOffset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
        }
        24 -> {
            val enter = first as AnimationSpec<Float>
            val exit = second as AnimationSpec<Float>
            // Each invoke creates new animatables starting at zero and separate mutexes for
            // entering and exiting, so no motion state is shared between results.
            val offsetX = Animatable(0.0f)
            val offsetY = Animatable(0.0f)
            val enterMutex = Mutex()
            val exitMutex = Mutex()
            SheetMotion(offsetX, offsetY, enter, exit, enterMutex, exitMutex)
        }
        25 -> {
            val state = first as StateOwner
            val scope = second as CoroutineScope
            // The hide coroutine is launched only when confirmValueChange accepts
            // PartiallyExpanded, but the branch returns true either way.
            if (state.confirmValueChange.invoke(DismissRequest.PartiallyExpanded) as Boolean) {
                scope.launch(block = SuspendCallAdapter(state, null, 12))
            }
            true
        }
        26 -> {
            val entry = first as DialogEntry
            val stack = second as DialogStack
            // The current entry is never removed; for any other entry, matching entries are
            // removed and any pending job is invalidated.
            if (entry != stack.current) {
                stack.entries.removeAll(DispatchingLambda(20, entry))
                stack.job?.invalidate()
            }
            Unit
        }
        27 -> {
            val coordinatesState = first as MutableState<*>
            val positionState = second as MutableState<*>
            // quadrant of the position relative to the window origin of the coordinates; 0 when either is missing
            if (coordinatesState.value != null && positionState.value != null) {
                val origin = (coordinatesState.value!! as Coordinates).toWindow(0L)
                val position = (positionState.value!! as PackedOffset).packed
                if (Float.fromBits((position shr 32).toInt()) <= Float.fromBits((origin shr 32).toInt())) {
                    if (Float.fromBits((position and 0xffffffffL).toInt()) < Float.fromBits((origin and 0xffffffffL).toInt())) 1 else 3
                } else {
                    if (Float.fromBits((position and 0xffffffffL).toInt()) < Float.fromBits((origin and 0xffffffffL).toInt())) 2 else 4
                }
            } else {
                0
            }
        }
        28 -> {
            val host = first as ModalHost
            val backPress = second as BackPress
            // Without an onRequestClose callback this throws IllegalStateException instead of
            // ignoring the back press.
            val onRequestClose = host.onRequestClose
                ?: error("onRequestClose callback must be set if back key is expected to close the modal")
            val handler = onRequestClose as ModalCloseHandler
            // The close request is dispatched with the dispatcher, context and host stored on the
            // handler, plus the back press that triggered it.
            ReactModalHostManager.dispatchRequestClose(
                handler.dispatcher as EventDispatcher,
                handler.context as ThemedReactContext,
                handler.host as ModalHost,
                backPress
            )
            Unit
        }
        else -> {
            // Any selector outside 0 to 28, including negative values, lands here and expects a
            // tracker and an AccessibilityManager.
            val tracker = first as AccessibilityTracker
            val accessibilityManager = second as AccessibilityManager
            accessibilityManager.removeAccessibilityStateChangeListener(tracker)
            // The touch exploration and services listeners are removed only when set, and the
            // services listener only on Android 13 and later.
            tracker.touchListener?.let { accessibilityManager.removeTouchExplorationStateChangeListener(it) }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                tracker.servicesListener?.let { Api33Impl.removeServicesListener(accessibilityManager, AccessibilityCompat.toServicesListener(it)) }
            }
            Unit
        }
    }
}
