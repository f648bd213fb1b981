/*
 * Tests DispatchLambda, which picks a behaviour by an integer kind and applies it to a captured
 * target and the argument passed to invoke. The behaviours cover filters and handlers, state-read
 * tracking, list, grid, pager and text scroll steps, semantics setters, effect disposers, and icon
 * and host callbacks. Each test builds a target whose state it can read back, runs one kind and
 * checks both the returned value and the target's changes. Drag kinds 10 and 16 return the
 * consumed part of the delta, and kind 27 drives a React host's instance task through an inline
 * executor.
 */
package app.dispatch

import accessibility.BorderDescriptor
import actions.ActionEvent
import actions.ActionHandler
import actions.ValueWrapper
import android.app.Activity
import android.view.View
import anchors.ScrollAnchor
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsConfiguration
import async.PendingTask
import callbacks.PairCallback
import com.canhub.cropper.CropImageActivity
import com.facebook.react.bridge.ReactContext
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.inspector.FrameTimingSequence
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactHostInspectorTarget
import disposables.DisposeAction
import drawcache.CacheScope
import drawcache.DrawResult
import drawing.RecordScope
import effects.FocusEffect
import effects.ScrollEffect
import errors.UnhandledCaseError
import eventlisteners.ListenerGroup
import expo.modules.ui.RNHostView
import expo.modules.ui.ShapeProps
import expo.modules.ui.ShapeType
import filters.Candidate
import geometry.ConstraintValue
import graphics.LayerScope
import graphics.ShapePath
import grids.GridPosition
import grids.GridScroller
import grids.GridState
import headers.HeaderConfig
import hosts.HostComponent
import icons.IconResult
import icons.LoadedIcon
import icons.NoIcon
import indexing.IndexLookup
import instances.ContextResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import layoutnodes.DrawLayer
import layouts.ViewRef
import lists.AppConfig
import lists.ItemLookup
import lists.ScrollPosition
import navigation.BackPressHandler
import nodes.Invalidatable
import nodes.NodeOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pager.PagerController
import paging.PageDragHandler
import paging.TaskRunner
import selection.CursorState
import selection.HandleAnchor
import selection.HandleInfo
import selection.SelectionProperties
import shapes.LayerProps
import shapes.ShapeNode
import snapshots.ObservedScope
import snapshots.StateObserver
import styling.StyleValue
import tasks.Completion
import textfield.HandleKind
import textfield.ScrollBounds

/**
 * Robolectric supplies real View, Activity and context objects, plus shadows, for the kinds that
 * need Android classes.
 */
@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    /**
     * Builds a new DispatchLambda per call, so only the target carries state between two runs in
     * one test.
     */
    private fun run(kind: Int, target: Any?, arg: Any?) = DispatchLambda(kind, target).invoke(arg)

    /**
     * Used for the drag kinds, which return the consumed part of the delta as a Float.
     */
    private fun consumed(kind: Int, target: Any, delta: Float) = run(kind, target, delta) as Float

    /**
     * Kind 0: the holder's filter decides, so 4 is even and gives true and 3 gives false; a holder
     * without a filter accepts 3 too.
     */
    @Test
    fun holderFilterDecidesAndNoFilterAcceptsAll() {
        val even = FilterHolder { (it as Int) % 2 == 0 }
        assertEquals(listOf(true, false, true), listOf(run(0, even, 4), run(0, even, 3), run(0, FilterHolder(null), 3)))
    }

    /**
     * Kind 1 hands the argument to the handler and returns Unit, whatever the handler gives back.
     */
    @Test
    fun actionEventReachesItsHandler() {
        val got = mutableListOf<ActionEvent>()
        val event = ActionEvent()
        assertSame(Unit, run(1, ActionHandler { e: ActionEvent -> got.add(e) }, event))
        assertEquals(listOf(event), got)
    }

    /**
     * Kind 2 swaps roles: the argument is the predicate, the captured candidate is what it is
     * applied to, and the predicate's result is returned.
     */
    @Test
    fun predicateIsAppliedToTheCandidate() {
        val candidate = Candidate()
        assertEquals(true, run(2, candidate, { c: Any? -> c === candidate }))
        assertEquals(false, run(2, candidate, { _: Any? -> false }))
    }

    /**
     * Kind 3 records each read token in the scope's reads with the scope's value, 7 here, and
     * registers that same reads object under the owner key.
     */
    @Test
    fun stateReadsShareOneReadSetRegisteredForTheOwner() {
        val scope = ObservedScope("owner", 7)
        val observer = StateObserver(scope)
        run(3, observer, "a")
        run(3, observer, "b")
        // Both reads land in one shared object, so the map ends holding a and b together rather
        // than one set per read.
        assertSame(scope.reads, scope.scopeReads["owner"])
        assertEquals(mapOf("a" to 7, "b" to 7), scope.reads.tokens)
        assertEquals(setOf("owner"), scope.valueOwners["a"])
        // A StateObserver built without a scope throws NullPointerException on its first read.
        assertThrows(NullPointerException::class.java) { run(3, StateObserver(null), "c") }
    }

    /**
     * Kind 4 ignores the argument and returns the view's height as a Float: 42 for a layout from
     * top 0 to bottom 42.
     */
    @Test
    fun viewHeightIsReportedAsFloat() {
        val view = View(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 10, 42) }
        assertEquals(42f, run(4, ViewRef(view), null))
    }

    /**
     * Kind 5 applies the lookup to the index, so 3 gives v3.
     */
    @Test
    fun valueIsLookedUpByIndex() {
        assertEquals("v3", run(5, IndexLookup { "v$it" }, 3))
    }

    /**
     * Kind 6 clamps each coordinate of a packed offset between the pager's two limits: x 150
     * becomes 100 and y -20 becomes 0.
     */
    @Test
    fun pagerClampsPackedValueToItsLimits() {
        val pager = PagerController(Offset(0f, 0f).packedValue, Offset(100f, 100f).packedValue)
        val result = run(6, pager, ConstraintValue(Offset(150f, -20f).packedValue)) as ConstraintValue
        assertEquals(Offset(100f, 0f), Offset(result.packedValue))
    }

    /**
     * Kind 7 on the crop screen: the back press ends the activity with RESULT_CANCELED.
     */
    @Test
    fun backPressCancelsAndClosesTheCropScreen() {
        val activity = Robolectric.buildActivity(CropImageActivity::class.java).create().get()
        run(7, activity, BackPressHandler())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /**
     * Kind 8 invalidates only the first count entries of the anchor's array, in index order; with
     * count 2 of 3 entries, entry 2 is skipped.
     */
    @Test
    fun onlyTheFirstCountEntriesAreInvalidated() {
        val hit = mutableListOf<Int>()
        val entries = Array<Any?>(3) { i -> Invalidatable { hit.add(i) } }
        run(8, ScrollAnchor(entries, 2), NodeOwner())
        assertEquals(listOf(0, 1), hit)
    }

    /**
     * Kind 9 calls resolve with the argument as index and the lookup's constructor value as owner,
     * which gives list#2.
     */
    @Test
    fun itemIsResolvedWithTheLookupsOwner() {
        val lookup = object : ItemLookup("list") {
            override fun resolve(index: Int, owner: Any?) = "$owner#$index"
        }
        assertEquals("list#2", run(9, lookup, 2))
    }

    /**
     * Kind 10 is a list drag. A drag of -1.3 moves position and anchor one whole item, from 2 to
     * 3, leaves 1.3 − 1 = 0.3 in pendingScroll, counts 1 in scrolled and reports the full delta as
     * consumed.
     */
    @Test
    fun listDragShiftsPositionAndAnchorByWholeItems() {
        val list = AppConfig(ScrollPosition(2, 10)).apply { anchor = ScrollPosition(2, 10) }
        assertEquals(-1.3f, consumed(10, list, -1.3f), 1e-6f)
        assertTrue(list.dragging)
        assertEquals(listOf(3, 3), listOf(list.currentPosition().index, list.anchor!!.index))
        assertEquals(0.3f, list.pendingScroll, 1e-6f)
        assertEquals(1f, list.scrolled, 1e-6f)
        // Each applied drag also writes Unit into scrollTrigger.
        assertSame(Unit, list.scrollTrigger.value)
    }

    /**
     * At index 0 a positive drag consumes nothing and does not start dragging.
     */
    @Test
    fun listDragConsumesNothingAtABlockedEdgeOrWhenItMustRemeasure() {
        val atStart = AppConfig(ScrollPosition(0, 10))
        assertEquals(0f, consumed(10, atStart, 1f), 0f)
        assertFalse(atStart.dragging)
        var remeasured = 0
        // Near the end, a -3.4 drag is not applied: the remeasurement runs once, the index stays 7
        // and pendingScroll stays 0.
        val nearEnd = AppConfig(ScrollPosition(7, 10)).apply { remeasurement = layoutnodes.Remeasurement { remeasured++ } }
        assertEquals(0f, consumed(10, nearEnd, -3.4f), 0f)
        assertEquals(listOf(1, 7), listOf(remeasured, nearEnd.currentPosition().index))
        assertEquals(0f, nearEnd.pendingScroll, 0f)
        // With an unapplied remainder already set, 0.8 here, another drag throws
        // IllegalStateException.
        nearEnd.pendingScroll = 0.8f
        assertThrows(IllegalStateException::class.java) { run(10, nearEnd, -1f) }
    }

    /**
     * Kind 11 redraws the layer once per call.
     */
    @Test
    fun drawLayerIsRedrawn() {
        val layer = DrawLayer()
        run(11, layer, RecordScope())
        assertEquals(1, layer.redrawCount)
    }

    /**
     * Kind 12 stores the style object itself under the border key of the semantics receiver.
     */
    @Test
    fun styleBorderIsSetOnTheReceiver() {
        val style = StyleValue()
        val receiver = SemanticsConfiguration()
        run(12, style, receiver)
        assertSame(style, receiver[BorderDescriptor.borderKey])
    }

    /**
     * Kind 13 makes an RNHostView in the argument context that keeps the captured component.
     */
    @Test
    fun hostViewIsMadeForTheComponent() {
        val context = RuntimeEnvironment.getApplication()
        val component = HostComponent()
        val view = run(13, component, context) as RNHostView
        assertSame(component, view.component)
        assertSame(context, view.context)
    }

    /**
     * Kind 14 builds the shape from the props at the cache scope's size, 100 by 50, and returns
     * the scope's own draw result.
     */
    @Test
    fun shapePathIsBuiltFromPropsAtTheDrawSize() {
        val props = ShapeProps(0.1f, 0.2f, 4, 0.5f, 1f, null, ShapeType.POLYGON)
        val scope = CacheScope(Size(100f, 50f).packedValue)
        val result = run(14, props, scope) as DrawResult
        assertSame(scope.result, result)
        val wrapper = result.block.block as ValueWrapper
        // The result's block has kind 0 and wraps a ValueWrapper of kind 16, which carries the
        // props as extra and the path as value.
        assertEquals(listOf(0, 16), listOf(result.block.kind, wrapper.kind))
        assertSame(props, wrapper.extra)
        val points = (wrapper.value as ShapePath).points
        // For these props at that size, the path holds eight coordinates and starts with 75 and
        // 25.
        assertEquals(listOf(8f, 75f, 25f), listOf(points.size.toFloat(), points[0], points[1]))
    }

    @Test
    fun itemIndexMapsToItsGridLine() {
        assertEquals(2, DispatchLambda(GridState(3), 15, "unused").invoke(7))
    }

    /**
     * Kind 16 is the grid drag. A drag of -1.6 rounds to two whole items, moving position from 2
     * to 4 and anchor from 4 to 6, and leaves 1.6 − 2 = -0.4 in pendingScroll.
     */
    @Test
    fun gridDragShiftsPositionByWholeItems() {
        val grid = GridScroller(GridPosition(2, 10)).apply { anchor = GridPosition(4, 10) }
        assertEquals(-1.6f, consumed(16, grid, -1.6f), 1e-6f)
        assertEquals(listOf(4, 6), listOf(grid.currentPosition().index, grid.anchor!!.index))
        assertEquals(-0.4f, grid.pendingScroll, 1e-6f)
        assertEquals(2f, grid.scrolled, 1e-6f)
    }

    /**
     * At index 9 a forward drag of -1 consumes nothing, keeps the position and the remainder, and
     * leaves scrolledTo unset.
     */
    @Test
    fun gridDragConsumesNothingAtABlockedEdge() {
        val atEnd = GridScroller(GridPosition(9, 10))
        assertEquals(0f, consumed(16, atEnd, -1f), 0f)
        assertEquals(listOf(9f, 0f), listOf(atEnd.currentPosition().index.toFloat(), atEnd.pendingScroll))
        assertNull(atEnd.scrolledTo)
    }

    /**
     * Kinds 17 and 18 both return a dispose action bound to the effect; only the action kind, 3 or
     * 5, tells them apart.
     */
    @Test
    fun scrollEffectDisposesWithKindThree() {
        val effect = ScrollEffect()
        val action = run(17, effect, DisposableEffectScope()) as DisposeAction
        assertEquals(3, action.kind)
        assertSame(effect, action.target)
    }

    @Test
    fun focusEffectDisposesWithKindFive() {
        val effect = FocusEffect()
        val action = run(18, effect, DisposableEffectScope()) as DisposeAction
        assertEquals(5, action.kind)
        assertSame(effect, action.target)
    }

    /**
     * Kind 19 uses the captured value itself as the filter; a null capture accepts every item.
     */
    @Test
    fun capturedFilterDecidesAndNullFilterAcceptsAll() {
        val onlyX = ItemFilter { it == "x" }
        assertEquals(listOf(true, false, true), listOf(run(19, onlyX, "x"), run(19, onlyX, "y"), run(19, null, "y")))
    }

    /**
     * Kind 20: a 230 drag over pages of 100 is 2.3 pages, which rounds to 2 and is added to page 3
     * to give target 5.
     */
    @Test
    fun pageDragMovesTargetByRoundedPages() {
        val runner = TaskRunner(10, 100, 3)
        run(20, PageDragHandler(runner), 230f)
        assertEquals(5, runner.targetPage.intValue)
    }

    /**
     * Drags of -1000 and 10000 stop at the first page, 0, and the last of ten, 9; with page size
     * 0, a 500 drag leaves the target at 3.
     */
    @Test
    fun pageDragClampsToPagesAndZeroPageSizeMovesNoPage() {
        val runner = TaskRunner(10, 100, 3)
        val targets = listOf(-1000f, 10000f).map { run(20, PageDragHandler(runner), it); runner.targetPage.intValue }
        assertEquals(listOf(0, 9), targets)
        val flat = TaskRunner(10, 0, 3)
        run(20, PageDragHandler(flat), 500f)
        assertEquals(3, flat.targetPage.intValue)
    }

    /**
     * Kind 21 completes the deferred with null whatever the argument; the opt-in is needed for
     * getCompleted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun completionIsCompletedWithNull() {
        val completion = Completion()
        run(21, completion, "ignored")
        assertTrue(completion.result.isCompleted)
        assertNull(completion.result.getCompleted())
    }

    /**
     * Kind 22 stores a loaded icon as the back button icon and refreshes once. With
     * updateSuppressed set it still stores the icon but skips the refresh.
     */
    @Test
    fun loadedIconIsSetAndRefreshesUnlessSuppressed() {
        val header = HeaderConfig()
        run(22, header, LoadedIcon("icon"))
        val quiet = HeaderConfig().apply { updateSuppressed = true }
        run(22, quiet, LoadedIcon("icon2"))
        assertEquals(listOf("icon", "icon2"), listOf(header.backButtonIcon, quiet.backButtonIcon))
        assertEquals(listOf(1, 0), listOf(header.refreshCount, quiet.refreshCount))
    }

    /**
     * NoIcon changes nothing, and an IconResult the kind does not handle throws
     * UnhandledCaseError.
     */
    @Test
    fun noIconLeavesHeaderAndOtherResultsThrow() {
        val header = HeaderConfig()
        run(22, header, NoIcon)
        assertEquals(listOf(null, 0), listOf(header.backButtonIcon, header.refreshCount))
        assertThrows(UnhandledCaseError::class.java) { run(22, header, object : IconResult() {}) }
    }

    /**
     * Kind 23 copies only the fifth props slot, index 4, onto the layer; the other four hold
     * zeros, so taking any of them would fail the check.
     */
    @Test
    fun layerGetsTheTransformAndShadowPropsOfSlotFour() {
        val other = LayerProps(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0L)
        val props = LayerProps(1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f, 9f, 10f, 11L)
        val layer = LayerScope()
        run(23, ShapeNode(other, other, other, other, props), layer)
        with(layer) {
            assertEquals(
                listOf(1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f, 9f, 10f),
                listOf(scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY, rotationZ, cameraDistance),
            )
            assertEquals(11L, transformOrigin)
        }
    }

    /**
     * Kind 24 sets a cursor handle at the captured packed position, anchored in the middle.
     */
    @Test
    fun cursorHandleInfoIsSetAtTheCursorPosition() {
        val receiver = SemanticsConfiguration()
        val position = Offset(3f, 4f).packedValue
        run(24, CursorState(position), receiver)
        assertEquals(HandleInfo(HandleKind.Cursor, position, HandleAnchor.Middle, true), receiver[SelectionProperties.handleInfoKey])
    }

    /**
     * Kind 25 adds the delta to the offset and returns it while the result stays between 0 and the
     * maximum: 40 − 30 = 10.
     */
    @Test
    fun textScrollAppliesAnInRangeDelta() {
        val bounds = ScrollBounds(mutableFloatStateOf(40f), mutableFloatStateOf(100f))
        assertEquals(-30f, run(25, bounds, -30f))
        assertEquals(10f, bounds.offset.floatValue)
    }

    /**
     * Past the range the offset is clamped and only the change actually made is returned: 90 + 20
     * stops at 100 and returns 10, and 100 − 130 stops at 0 and returns -100.
     */
    @Test
    fun textScrollClampsToZeroAndMaximum() {
        val bounds = ScrollBounds(mutableFloatStateOf(90f), mutableFloatStateOf(100f))
        assertEquals(10f, run(25, bounds, 20f))
        assertEquals(100f, bounds.offset.floatValue)
        assertEquals(-100f, run(25, bounds, -130f))
        assertEquals(0f, bounds.offset.floatValue)
    }

    /**
     * Kind 26 appends the timing sequence to the inspector's list.
     */
    @Test
    fun frameTimingsReachTheInspector() {
        val inspector = ReactHostInspectorTarget()
        val timings = FrameTimingSequence()
        run(26, inspector, timings)
        assertEquals(listOf(timings), inspector.frameTimings)
    }

    /**
     * Built lazily, only by tests that make a host; JUnit makes a new test class instance for each
     * test, so each test gets its own activity.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).get() }

    /**
     * The executor runs each task inline, so kind 27's work is finished when run returns; the
     * host's lifecycle state is set directly.
     */
    private fun host(state: LifecycleState) = ReactHostImpl({ it.run() }, activity).apply { reactLifecycleStateManager.state = state }

    /**
     * A task that has already finished with this result and no error.
     */
    private fun finished(result: Any?) = PendingTask(result, null)

    /**
     * Kind 27 with the resume flag set: the context is resumed once with the host's activity, the
     * host moves to RESUMED, and two steps are logged in this order.
     */
    @Test
    fun instanceTaskResumesTheContextOnceAndMarksHostResumed() {
        val host = host(LifecycleState.BEFORE_RESUME)
        val context = ReactContext(RuntimeEnvironment.getApplication())
        run(27, host, finished(ContextResult(context, true)))
        assertEquals(LifecycleState.RESUMED, host.reactLifecycleStateManager.state)
        assertEquals(1, context.resumeCount)
        assertSame(activity, context.currentActivity)
        assertEquals(
            listOf("ReactContext.onHostResume()", "getOrCreateReactInstanceTask(): Executing ReactInstanceEventListeners"),
            host.stateTracker.states,
        )
    }

    /**
     * Without the flag, the context resumes only on a host that is already RESUMED, and the host
     * state is left as it was, giving counts 0 then 1.
     */
    @Test
    fun instanceTaskWithoutResumeReachesOnlyAResumedHost() {
        val counts = listOf(LifecycleState.BEFORE_RESUME, LifecycleState.RESUMED).map { state ->
            val host = host(state)
            val context = ReactContext(RuntimeEnvironment.getApplication())
            run(27, host, finished(ContextResult(context, false)))
            assertEquals(state, host.reactLifecycleStateManager.state)
            context.resumeCount
        }
        assertEquals(listOf(0, 1), counts)
    }

    /**
     * A registered group that holds a listener makes the task throw, with a message that names the
     * listener.
     */
    @Test
    fun instanceTaskWithARegisteredListenerThrows() {
        val host = host(LifecycleState.RESUMED)
        host.reactInstanceEventListeners.add(ListenerGroup())
        host.reactInstanceEventListeners.add(ListenerGroup().apply { listeners.add("listener") })
        val context = ReactContext(RuntimeEnvironment.getApplication())
        val error = assertThrows(IllegalStateException::class.java) { run(27, host, finished(ContextResult(context, false))) }
        assertTrue(error.message!!.contains("listener"))
    }

    /**
     * A finished task with a null result fails with Kotlin's standard null-check message.
     */
    @Test
    fun instanceTaskWithNullResultThrows() {
        val error = assertThrows(IllegalStateException::class.java) { run(27, host(LifecycleState.RESUMED), finished(null)) }
        assertEquals("Required value was null.", error.message)
    }

    /**
     * A faulted task hands its error to the host's exception list through the executor and logs no
     * state steps.
     */
    @Test
    fun faultedInstanceTaskGoesToTheHostThroughItsExecutor() {
        val failure = RuntimeException("boom")
        val host = host(LifecycleState.RESUMED)
        run(27, host, PendingTask(null, failure))
        assertEquals(listOf(failure), host.hostExceptions)
        assertTrue(host.stateTracker.states.isEmpty())
    }

    /**
     * Kind 28 spreads a two-element array into the callback's two parameters and returns Unit.
     */
    @Test
    fun arrayIsSplitIntoThePairCallback() {
        val got = mutableListOf<Any?>()
        val callback = object : PairCallback {
            override fun invoke(first: Any?, second: Any?): Any? = got.addAll(listOf(first, second))
        }
        assertSame(Unit, run(28, callback, arrayOf<Any?>("k", 2)))
        assertEquals(listOf("k", 2), got)
    }

    /**
     * Kind 29 formats an element the way the collection's toString does, labelling the collection
     * itself; kinds 99 and -1 give the same formatting.
     */
    @Test
    fun collectionElementIsFormattedAndItselfIsLabelled() {
        val collection = object : AbstractCollection<Any?>() {
            override val size = 0
            override fun iterator() = emptyList<Any?>().iterator()
        }
        assertEquals(listOf("(this Collection)", "5", "null"), listOf(run(99, collection, collection), run(29, collection, 5), run(-1, collection, null)))
    }
}
