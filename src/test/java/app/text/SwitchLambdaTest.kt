/*
 * Drives SwitchLambda, which picks one of many small actions by its integer id and applies it to
 * the captured target when invoked with no arguments. Each test builds a target of the type its id
 * expects and checks the result or a side effect on that target. Some ids return the target
 * unchanged, while others cast it, so a wrong type fails only where a cast happens. Ids not
 * matched, such as 29 and -1, fall through to asking a ValueProvider.
 */
package app.text

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import app.dispatch.RegistryOwner
import app.dispatch.SaveableEntry
import app.dispatch.ValueSaver
import app.textlayout.LayoutCache
import app.textlayout.ScrollerPosition
import backpress.BackHandlingActivity
import brushes.ShaderSource
import com.facebook.react.bridge.ReactContext
import events.EventDispatcher
import exported.ExportedModule
import exported.ModuleContextHolder
import expo.modules.kotlin.ExpoBridgeModule
import expo.modules.kotlin.jni.JavaScriptModuleObject
import expo.modules.notifications.service.ExpoFirebaseMessagingService
import expo.modules.ui.CircularProgressIndicatorProps
import expo.modules.ui.CircularWavyProgressIndicatorProps
import expo.modules.ui.LinearWavyProgressIndicatorProps
import expo.modules.ui.SlotView
import geometry.PackedSize
import holders.ModuleEntry
import holders.ModulesContext
import modal.ModalHost
import nodes.DrawNode
import observation.ChangeObserver
import observation.ObservedScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowTrace
import owners.LayoutOwner
import providers.ValueProvider
import saving.SavedStateRegistry
import saving.SavingObserver
import saving.SavingOwner
import sheets.DismissState
import sheets.SheetController
import sources.Source
import state.ErrorEvent
import stored.StoredValue
import styles.BundleStore
import toggles.ToggleNode
import units.CodeLookup
import units.LongSource
import units.LongValue
import wrappers.SourceWrapper

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    /**
     * A new lambda is built for each call, so anything that persists between runs lives only in
     * the target.
     */
    private fun run(id: Int, target: Any?) = SwitchLambda(id, target).invoke()

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun brushShaderIsMadeOnlyForASetNonEmptySize() {
        // Records every packed size passed in, to show a shader is made once and only for the
        // non-empty size.
        var sizes = listOf<Long>()
        val brush = object : ShaderSource() {
            override fun createShader(packedSize: Long): Shader {
                sizes = sizes + packedSize
                return LinearGradient(0f, 0f, 1f, 0f, 0, -1, Shader.TileMode.CLAMP)
            }
        }
        val span = BrushSpan(brush, 1f)
        // Id 0 returns null while the size is unset, and again for width 0 with height 10, so an
        // empty area counts as no size. Only the 40 by 10 size reaches createShader.
        assertNull(run(0, span))
        span.`sizeState$delegate`.value = PackedSize(pack(0f, 10f))
        assertNull(run(0, span))
        span.`sizeState$delegate`.value = PackedSize(pack(40f, 10f))
        assertTrue(run(0, span) is LinearGradient)
        assertEquals(listOf(pack(40f, 10f)), sizes)
    }

    @Test
    fun saveableEntryIsSavedWithItsSaverAndAnUnsetValueIsRejected() {
        // Id 1 calls the saver with the entry and its value, giving [entry, "x"]. A null value
        // raises IllegalArgumentException with the message checked below.
        val entry = SaveableEntry(ValueSaver { e, v -> listOf(e, v) }, "x")
        assertEquals(listOf(entry, "x"), run(1, entry))
        entry.value = null
        val error = assertThrows(IllegalArgumentException::class.java) { run(1, entry) }
        assertEquals("Value should be initialized", error.message)
    }

    @Test
    fun registryStateIsSavedIntoABundleOnlyWhenThereIsAny() {
        // Id 2 returns null both with no registry and with a registry that has no providers. Once
        // a provider is registered, each key becomes a nested Bundle holding what that provider
        // returned.
        assertNull(run(2, RegistryOwner(null)))
        val registry = SavedStateRegistry()
        assertNull(run(2, RegistryOwner(registry)))
        registry.register("screen") { Bundle().apply { putInt("page", 3) } }
        val saved = run(2, RegistryOwner(registry)) as Bundle
        assertEquals(3, saved.getBundle("screen")!!.getInt("page"))
    }

    @Test
    fun sourceIsWrapped() {
        val source = object : Source {}
        assertSame(source, (run(3, source) as SourceWrapper).source)
    }

    @Test
    fun capturedObjectBoundsAndStoredValueAreReturnedUnchanged() {
        val target = Any()
        val bounds = Rect.Zero
        val stored = StoredValue()
        assertSame(target, run(4, target))
        assertSame(bounds, run(14, bounds))
        assertSame(stored, run(22, stored))
        // Id 14 casts its target to Rect, so a plain object fails here even though id 4 accepts
        // it.
        assertThrows(ClassCastException::class.java) { run(14, target) }
    }

    @Test
    fun observedScopesAreNotifiedOfEveryInvalidatedValueUntilDrained() {
        val observer = ChangeObserver()
        val seen = mutableListOf<Any?>()
        val scope = ObservedScope { value: Any? -> seen.add(value) }
        observer.scopes.add(scope)
        (0 until 20).forEach { scope.invalidated.add(it) }
        observer.changed(scope, 20)
        // A pass already sending notifications skips notifying, but the pending change is drained.
        observer.sendingNotifications = true
        assertSame(Unit, run(5, observer))
        assertEquals(emptyList<Any?>(), seen)
        observer.sendingNotifications = false
        // With the flag cleared, id 5 delivers each of the 21 values exactly once; 20 is not
        // duplicated.
        assertSame(Unit, run(5, observer))
        assertEquals((0..20).toSet(), seen.toSet())
        assertEquals(21, seen.size)
        // The sets were cleared, so a second run notifies nothing new.
        observer.changed(scope, 21)
        run(5, observer)
        assertEquals(21, seen.last())
        assertEquals(22, seen.size)
    }

    @Test
    fun codeLookupAsksForCode125() {
        // The lookup lambda echoes its argument, so the result "code125" shows that id 6 passes
        // 125.
        assertEquals("code125", run(6, CodeLookup { "code$it" }))
    }

    @Test
    fun messagingServiceAndBridgeModuleHelpersAreCalledWithTheTarget() {
        val service = ExpoFirebaseMessagingService()
        val module = ExpoBridgeModule()
        // Ids 7 and 20 wrap the target in a helper whose service or owner field points back at
        // that target.
        assertSame(service, (run(7, service) as ExpoFirebaseMessagingService.MessagingDelegate).service)
        assertSame(module, (run(20, module) as ExpoBridgeModule.InteropRegistry).owner)
    }

    @Test
    fun slotEventIsDispatchedOnlyWhenViewAndCallbackExist() {
        val view = SlotView(context)
        // Id 8 returns Unit without dispatching for a null target and for a view with no
        // onSlotEvent. Once a dispatcher is set, exactly one Unit is dispatched.
        assertSame(Unit, run(8, null))
        assertSame(Unit, run(8, view))
        val dispatcher = EventDispatcher()
        view.onSlotEvent = dispatcher
        assertSame(Unit, run(8, view))
        assertEquals(listOf(Unit), dispatcher.dispatched)
    }

    @Test
    fun snapshotValueIsRead() {
        // The target must be both an ErrorEvent and a State, and id 9 returns the State's value.
        val state = object : ErrorEvent, State<Any?> {
            override val value: Any? = "current"
        }
        assertEquals("current", run(9, state))
    }

    @Test
    fun progressIndicatorsReportTheirProgress() {
        // Ids 10, 11 and 12 each return the progress field of a different indicator props type.
        assertEquals(0.25f, run(10, CircularWavyProgressIndicatorProps(0.25f)))
        assertEquals(0.5f, run(11, LinearWavyProgressIndicatorProps(progress = 0.5f)))
        assertEquals(0.75f, run(12, CircularProgressIndicatorProps(0.75f)))
    }

    @Test
    fun sheetDismissalIsRequestedOnceAndNotWhenAlreadyDismissed() {
        var requests = 0
        val sheet = SheetController { requests++ }
        // The first run requests dismissal, hides the sheet and moves it to DISMISSING. The second
        // run returns Unit with no further request, so requests stays at 1.
        run(13, sheet)
        assertSame(Unit, run(13, sheet))
        assertEquals(1, requests)
        assertEquals(false, sheet.visible)
        assertEquals(DismissState.DISMISSING, sheet.state)
        // A sheet already DISMISSED is left untouched: no request is made and it stays visible.
        val dismissed = SheetController { requests++ }.apply { state = DismissState.DISMISSED }
        run(13, dismissed)
        assertEquals(1, requests)
        assertEquals(true, dismissed.visible)
    }

    @Test
    fun savingObserverIsAddedToTheOwnersLifecycle() {
        val owner = SavingOwner()
        // Id 15 registers exactly one SavingObserver on the owner's lifecycle, with kind 0 and
        // bound to that owner.
        assertSame(Unit, run(15, owner))
        val observer = owner.lifecycle.observers.single() as SavingObserver
        assertEquals(0, observer.kind)
        assertSame(owner, observer.owner)
    }

    @Test
    fun backPressGoesToTheReactActivityDispatcherOnlyThroughAReactContext() {
        var presses = 0
        val activity = BackHandlingActivity()
        activity.backDispatcher().addCallback { presses++ }
        val reactContext = ReactContext(context)
        // Before onHostResume the run adds no press. After resume, the press reaches the
        // activity's dispatcher once. A view built from a plain context is ignored, so presses
        // ends at 1.
        assertSame(Unit, run(16, ModalHost(View(reactContext))))
        reactContext.onHostResume(activity)
        run(16, ModalHost(View(reactContext)))
        run(16, ModalHost(View(context)))
        assertEquals(1, presses)
    }

    @Test
    fun toggleSendsTheNegatedCheckedState() {
        var sent: Any? = null
        // Id 17 sends the negation of checked, here false, but leaves the node's own checked flag
        // at true.
        val node = ToggleNode(true) { value: Any? -> sent = value }
        assertSame(Unit, run(17, node))
        assertEquals(false, sent)
        assertEquals(true, node.checked)
    }

    @Test
    fun moduleContextHolderHoldsTheModulesAppContext() {
        val module = ExportedModule(ModulesContext())
        assertSame(module.appContext, (run(18, module) as ModuleContextHolder).appContext)
    }

    @Test
    fun graphicsHandleIsMadeOnceByTheOwnerAndCached() {
        val owner = LayoutOwner()
        val node = DrawNode(owner)
        // The first run asks the owner for a handle and stores it on the node. The second run
        // returns that same stored handle without making another.
        val handle = run(19, node)
        assertSame(owner, node.graphicsHandle.owner)
        assertSame(handle, node.graphicsHandle)
        assertSame(handle, run(19, node))
    }

    @Test
    fun jsModuleObjectIsBuiltWithDecoratorsUnderATraceAndMarked() {
        val entry = ModuleEntry(ExportedModule(ModulesContext()), "Clock", listOf("start", "stop"))
        // Id 21 builds the module object from the entry's name and function list and sets
        // jsObjectCreated. The work runs inside a trace section named after the module, which is
        // closed again before returning.
        val module = run(21, entry) as JavaScriptModuleObject
        assertEquals("Clock", module.name)
        assertEquals(listOf("start", "stop"), module.functionNames)
        assertTrue(entry.jsObjectCreated)
        assertEquals("[ExpoModulesCore] Clock.jsObject", ShadowTrace.getPreviousSections().last())
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
    }

    @Test
    fun layoutIsReadFromTheCacheAndWrappedAtZeroOffset() {
        // Id 23 returns whatever the cache lambda yields. Id 24 wraps an Orientation in a
        // ScrollerPosition starting at offset 0.
        assertEquals("layout", run(23, LayoutCache { "layout" }))
        val value = Orientation.Vertical
        val offset = run(24, value) as ScrollerPosition
        assertSame(value, offset.orientation)
        assertEquals(0f, offset.offset)
    }

    @Test
    fun longIsReadAndBoxed() {
        assertEquals(42L, (run(25, LongSource { 42L }) as LongValue).value)
    }

    @Test
    fun unexpiredBundleIsRestoredAndThePreferencesCleared() {
        // An expiry one minute ahead keeps the stored Bundle. Either way, id 26 empties the
        // preferences.
        val store = storeWith(System.currentTimeMillis() + 60_000)
        assertEquals("kept", (run(26, store) as Bundle).getString("note"))
        assertTrue(store.preferences.all.isEmpty())
    }

    @Test
    fun expiredBundleGivesAnEmptyBundleAndThePreferencesCleared() {
        // An expiry one millisecond in the past counts as expired and yields an empty Bundle.
        val store = storeWith(System.currentTimeMillis() - 1)
        assertTrue((run(26, store) as Bundle).isEmpty)
        assertTrue(store.preferences.all.isEmpty())
    }

    @Test
    fun arraysAndIterablesGiveTheirIterators() {
        // Id 27 iterates an array and id 28 an Iterable, both in element order.
        assertEquals(listOf("a", "b"), (run(27, arrayOf("a", "b")) as Iterator<*>).asSequence().toList())
        assertEquals(listOf(1, 2), (run(28, listOf(1, 2)) as Iterator<*>).asSequence().toList())
    }

    @Test
    fun otherIdsAskAValueProvider() {
        assertEquals("provided", run(29, ValueProvider { "provided" }))
        // Both 29 and a negative id reach the default branch.
        assertEquals("provided", run(-1, ValueProvider { "provided" }))
    }

    /**
     * Width goes into the high 32 bits and height into the low 32 bits. The mask stops a negative
     * height's sign extension from overwriting the width bits.
     */
    private fun pack(width: Float, height: Float) =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun storeWith(expire: Long): BundleStore {
        // Serializes the Bundle through a Parcel and stores it Base64 encoded under "bundle", with
        // the expiry under "expire"; BundleStore reads these preferences.
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putString("note", "kept") })
        val encoded = Base64.encodeToString(parcel.marshall(), 0)
        parcel.recycle()
        val preferences = context.getSharedPreferences("saved", Context.MODE_PRIVATE)
        // commit writes synchronously, so the store sees both values at once.
        preferences.edit().putLong("expire", expire).putString("bundle", encoded).commit()
        return BundleStore(preferences)
    }
}
