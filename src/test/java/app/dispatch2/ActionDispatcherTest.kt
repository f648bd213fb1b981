/*
 * Tests ActionDispatcher, which takes an integer opcode and one target and, when invoked with no
 * argument, does one fixed job for that opcode. The jobs include closing a handle, sending an
 * intent, reading a state holder, invalidating a node, launching a reload and building the React
 * host. Each test builds a target it can inspect, runs one opcode and checks both the returned
 * value and the target's changes. Robolectric runs with MainApplication so that system services,
 * broadcasts and logs can be read through shadows.
 */
package app.dispatch2

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.modules.appearance.AppearanceModule
import com.facebook.react.runtime.ReactHostImpl
import entries.Entry
import entries.Item
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.notifications.notifications.background.ExpoBackgroundNotificationTasksModule
import geometry.ConstraintValue
import handlers.HandlerProvider
import helper.StateNode
import hosting.HostHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import layout.ComposeHost
import layout.ViewState
import modules.AppContext
import modules.ModuleHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.naegypt.app.MainApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import progress.ProgressController
import registry.Registry
import resolve.Query
import resource.Idle
import resource.ResourceHandle
import selection.InputMode
import selection.SelectionManager
import selection.TextInputConfig
import state.Snapshot
import state.StateHolder
import status.Status
import status.StatusHolder
import textinput.InputHost
import textinput.InputSource
import ui.clock.ClockAnimImpl
import ui.clock.ClockSheet
import ui.clock.ScreenViewModel
import ui.clock.SheetDismissal
import ui.clock.SheetState
import ui.clock.SheetValue
import unit.Size
import wrap.Wrapper

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ActionDispatcherTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * The opcode alone picks what happens to the target; invoke takes no argument.
     */
    private fun run(opcode: Int, target: Any?) = ActionDispatcher(opcode, target).invoke()

    /**
     * Packs x's float bits into the high 32 and y's into the low 32; the mask on y stops a set
     * sign bit, as in -1f, from spreading into x's half.
     */
    private fun packed(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * Opcode 0 closes the handle and returns Unit.
     */
    @Test
    fun closesTheHandle() {
        val handle = ResourceHandle()
        assertEquals(Unit, run(0, handle))
        assertTrue(handle.isClosed)
    }

    /**
     * Opcode 1 sends the action's PendingIntent. Sending a cancelled one fails, is logged once
     * under TextClassification, and still returns Unit.
     */
    @Test
    fun sendsTheActionIntentAndOnlyLogsACancelledOne() {
        fun action(name: String) = RemoteAction(Icon.createWithResource(app, android.R.drawable.ic_menu_add), name, name,
            PendingIntent.getBroadcast(app, 0, Intent(name), PendingIntent.FLAG_IMMUTABLE))
        run(1, action("go"))
        assertEquals("go", shadowOf(app).broadcastIntents.last().action)
        val cancelled = action("stop").also { it.actionIntent.cancel() }
        assertEquals(Unit, run(1, cancelled))
        assertTrue(ShadowLog.getLogsForTag("TextClassification").single().msg.startsWith("error sending pendingIntent"))
    }

    /**
     * Opcode 2 returns the Idle.VALUE marker while the node is detached, and its state once it is
     * attached.
     */
    @Test
    fun capturesOnlyAnAttachedNode() {
        val node = StateNode().apply { state = "captured" }
        assertSame(Idle.VALUE, run(2, node))
        node.isAttached = true
        assertEquals("captured", run(2, node))
    }

    /**
     * Opcode 3 wraps the target in a Wrapper that keeps it as source.
     */
    @Test
    fun wrapsTheSource() {
        val source = object : wrap.Source {}
        assertSame(source, (run(3, source) as Wrapper).source)
    }

    /**
     * Opcode 4 creates the holder in the owner's ViewModelStore under a single key and returns
     * that same instance on later calls.
     */
    @Test
    fun getsTheOwnersHandleHolderOnce() {
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val holder = run(4, owner)
        assertSame(holder, owner.viewModelStore.get(owner.viewModelStore.keys().single()))
        assertSame(holder, run(4, owner))
    }

    /**
     * Opcode 5 runs the task and returns its result.
     */
    @Test
    fun runsTheTask() {
        assertEquals(7, run(5, textinput.Task { 7 }))
    }

    /**
     * Opcode 6 returns the input method service of the view's context.
     */
    @Test
    fun getsTheViewsInputMethodManager() {
        assertSame(app.getSystemService(Context.INPUT_METHOD_SERVICE), run(6, InputHost(View(app))))
    }

    /**
     * Opcode 7 opens a BaseInputConnection whose editable is still empty after a commit.
     */
    @Test
    fun opensAFallbackInputConnectionThatSendsTextOn() {
        val connection = run(7, InputSource(View(app))) as BaseInputConnection
        connection.commitText("ab", 1)
        assertEquals("", connection.editable.toString())
    }

    /**
     * Opcode 8 gives x as 1 + 10 = 11 in both placed cases. y is 2 + 20 = 22 when focused and 19
     * in touch mode, while unfocused keyboard input yields the fixed value that the test name
     * calls unspecified.
     */
    @Test
    fun handlePositionIsUnspecifiedOnlyWhenUnfocusedOutsideTouchMode() {
        fun config(focused: Boolean, mode: InputMode) = TextInputConfig(focused, SelectionManager(mutableStateOf(mode)),
            packed(1f, 2f), packed(10f, 20f), mutableStateOf(Size((4L shl 32) or 6L)))
        assertEquals(ConstraintValue(0x7FC000007FC00000L), run(8, config(false, InputMode.Keyboard)))
        assertEquals(ConstraintValue(packed(11f, 22f)), run(8, config(true, InputMode.Keyboard)))
        assertEquals(ConstraintValue(packed(11f, 19f)), run(8, config(false, InputMode.Touch)))
    }

    /**
     * Opcode 9 installs the holder into its own app context.
     */
    @Test
    fun appContextInstallsTheHolder() {
        val holder = ModuleHolder(AppContext())
        run(9, holder)
        assertEquals(listOf(holder), holder.appContext.installed)
    }

    /**
     * Opcode 10 fetches the location service from the captured context.
     */
    @Test
    fun reachesTheLocationService() {
        assertTrue(run(10, app) is LocationManager)
    }

    /**
     * Opcode 11 clears taskName and returns null.
     */
    @Test
    fun unregistersTheBackgroundTaskAndReturnsNull() {
        val module = ExpoBackgroundNotificationTasksModule("task")
        assertNull(run(11, module))
        assertNull(module.taskName)
    }

    /**
     * Opcodes 12 and 13 clear pending, invalidate draw, layout and semantics in that order, and
     * return true.
     */
    @Test
    fun entryDropsPendingAndInvalidatesDrawLayoutSemantics() {
        val entry = Entry().apply { pending = 1 }
        assertEquals(true, run(12, entry))
        assertNull(entry.pending)
        assertEquals(listOf("draw", "layout", "semantics"), entry.invalidated)
    }

    @Test
    fun itemDropsPendingAndInvalidatesDrawLayoutSemantics() {
        val item = Item().apply { pending = 2 }
        assertEquals(true, run(13, item))
        assertNull(item.pending)
        assertEquals(listOf("draw", "layout", "semantics"), item.invalidated)
    }

    /**
     * Opcode 14 invalidates semantics alone.
     */
    @Test
    fun invalidatesProgressSemantics() {
        val controller = ProgressController()
        run(14, controller)
        assertEquals(listOf("semantics"), controller.invalidated)
    }

    /**
     * Opcode 15 launches reload in the view model's scope. Dispatchers.Unconfined runs it on the
     * calling thread until it first suspends, and this load never suspends, so content is set by
     * the time run returns.
     */
    @Test
    fun launchesTheReloadInTheViewModelsScope() {
        val vm = ScreenViewModel(CoroutineScope(Dispatchers.Unconfined)) { "loaded" }
        run(15, vm)
        assertEquals("loaded", vm.content)
    }

    /**
     * Opcode 16 reports rest when the sheet has no state or its animation is at progress 0; the
     * position, 1 in all three cases, does not decide the result.
     */
    @Test
    fun sheetIsAtRestWithoutAnimationOrAtZeroProgress() {
        assertEquals(true, run(16, ClockSheet(null)))
        assertEquals(true, run(16, ClockSheet(SheetState({ 1f }, ClockAnimImpl { 0f }))))
        assertEquals(false, run(16, ClockSheet(SheetState({ 1f }, ClockAnimImpl { 0.5f }))))
    }

    /**
     * Opcode 17 invokes the controller and returns true; the two-argument constructor from a
     * Controller and a ViewState chooses opcode 17 itself.
     */
    @Test
    fun invokesTheControllerAndReportsHandled() {
        var calls = 0
        assertEquals(true, run(17, ui.clock.Controller { calls++ }))
        val built = ActionDispatcher(ui.clock.Controller { calls++ }, ViewState())
        assertEquals(17, built.opcode)
        assertEquals(true, built.invoke())
        assertEquals(2, calls)
    }

    /**
     * Opcodes 18 and 21 return the value held in the holder's state.
     */
    @Test
    fun readsTheSnapshot() {
        val snapshot = Snapshot()
        assertSame(snapshot, run(18, StateHolder(mutableStateOf(snapshot))))
    }

    /**
     * Opcode 19 maps the position to a SheetValue; 0.02 is still Collapsed, and a Double position
     * such as 0.03 is read as well.
     */
    @Test
    fun collapsedUpTo002ExpandedAbove() {
        assertEquals(SheetValue.Collapsed, run(19, SheetState({ 0.02f })))
        assertEquals(SheetValue.Expanded, run(19, SheetState({ 0.03 })))
    }

    /**
     * Opcode 20 returns Unit without failing when onDismiss is null.
     */
    @Test
    fun dismissesOnlyWhileNotDismissed() {
        var dismissed = 0
        run(20, SheetDismissal(mutableStateOf(false)) { dismissed++ })
        run(20, SheetDismissal(mutableStateOf(true)) { dismissed++ })
        assertEquals(Unit, run(20, SheetDismissal(mutableStateOf(false), null)))
        assertEquals(1, dismissed)
    }

    @Test
    fun readsTheStatus() {
        val status = Status()
        assertSame(status, run(21, StatusHolder(mutableStateOf(status))))
    }

    /**
     * Opcode 22 runs the loader and returns its result.
     */
    @Test
    fun runsTheLoader() {
        assertEquals("data", run(22, loading.Loader { "data" }))
    }

    /**
     * Opcode 23 returns the resolver's answer for the key, or the key itself when the resolver or
     * its answer is null.
     */
    @Test
    fun resolverResultWinsUnlessNull() {
        assertEquals("found:k", run(23, Query({ "found:$it" }, "k")))
        assertEquals("k", run(23, Query({ null }, "k")))
        assertEquals("k", run(23, Query(null, "k")))
    }

    /**
     * Opcode 24 returns the target unchanged.
     */
    @Test
    fun returnsTheSource() {
        val source = object : source.Source {}
        assertSame(source, run(24, source))
    }

    /**
     * Opcode 25 builds the app's React host. HostHolder is static, so the test clears it both
     * first and last to keep other tests independent.
     */
    @Test
    fun buildsTheReactHostOnceAndRefusesContributedHandlers() {
        HostHolder.reactHost = null
        val provider = object : HandlerProvider {
            override fun createReactNativeHostHandlers(context: Context) = listOf<Any?>("handler")
        }
        // A provider that contributes a handler makes the build fail with this message and leaves
        // no host cached; unregistering in finally removes the provider even when an assertion
        // fails.
        Registry.register(provider)
        try {
            assertEquals("Unexpected element: handler", runCatching { run(25, app) }.exceptionOrNull()?.message)
            assertNull(HostHolder.reactHost)
        } finally {
            Registry.unregister(provider)
        }
        // With no contributed handlers the build succeeds and is stored on the app. It carries 11
        // packages, three of them shared packages with variants 2, 1 and 0 in that order.
        val host = run(25, app) as ReactHostImpl
        assertSame(host, app.reactHost)
        assertSame(app, host.context)
        assertSame(app, host.config.context.get())
        assertEquals(11, host.config.packages.size)
        assertEquals(listOf(2, 1, 0), host.config.packages.filterIsInstance<shared.Package>().map { it.variant })
        assertEquals(".expo/.virtual-metro-entry", host.config.jsMainModulePath)
        assertEquals("index.android.bundle", host.config.bundleAssetName)
        assertEquals(listOf(DefaultComponentsRegistry), host.factory.registries)
        // The host's only instance listener shares its handler list with the config.
        assertSame(host.config.handlers, (host.reactInstanceEventListeners.single() as host.HandlerBridge).handlers)
        HostHolder.reactHost = null
    }

    /**
     * Opcode 26 emits the module's colour scheme once.
     */
    @Test
    fun emitsTheColorScheme() {
        val module = AppearanceModule("dark")
        run(26, module)
        assertEquals(listOf("dark"), module.emitted)
    }

    /**
     * Opcode 27 requests one layout of the view.
     */
    @Test
    fun requestsALayoutOfTheView() {
        val view = ExpoComposeView(app)
        run(27, view)
        assertEquals(1, view.layoutRequests)
    }

    /**
     * Opcode 28 disposes the compose host.
     */
    @Test
    fun disposesTheComposeHost() {
        val host = ComposeHost()
        run(28, host)
        assertTrue(host.disposed)
    }

    /**
     * Any other opcode, -1 here, returns a scope with the target's context plus a Job, which the
     * original context lacked.
     */
    @Test
    fun otherOpcodesWrapTheScopesContext() {
        val scope = run(-1, object : CoroutineScope { override val coroutineContext: CoroutineContext = CoroutineName("n") }) as CoroutineScope
        assertEquals("n", scope.coroutineContext[CoroutineName]?.name)
        assertNotNull(scope.coroutineContext[Job])
    }
}
