/*
 * Bundles many small deferred actions into one callable: an integer opcode picks a branch, and the
 * stored target is cast to the type that branch needs. Each call runs that branch once and returns
 * its value, a flag, Unit or null. The host branch reads and fills the shared HostHolder.reactHost
 * so later calls reuse one host. The scheduling branch launches its work on a view model's
 * coroutine scope.
 */
package app.dispatch2

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import com.facebook.react.ReactHost
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.modules.appearance.AppearanceModule
import com.facebook.react.runtime.ReactHostImpl
import com.horcrux.svg.SvgPackage
import com.nozbe.watermelondb.WatermelonDBPackage
import com.swmansion.reanimated.ReanimatedPackage
import com.swmansion.worklets.WorkletsPackage
import compat.ActivityOptionsHelper
import entries.Entry
import entries.Item
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.location.taskConsumers.LocationTaskConsumer
import expo.modules.notifications.notifications.background.ExpoBackgroundNotificationTasksModule
import filesystem.bindings.LaunchBlock
import geometry.ConstraintValue
import guard.Guard
import handlers.HandlerProvider
import helper.HandlePositionAndLoadMessage
import helper.StateHelper
import helper.StateNode
import hosting.HostHolder
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.ComposeHost
import layout.ViewState
import loading.Loader
import modules.ModuleHolder
import org.naegypt.app.MainApplication
import packaging.AppPackage
import progress.ProgressController
import refresh.Refresher
import registry.Registry
import resolve.Fallback
import resolve.Query
import resource.Idle
import resource.ResourceHandle
import selection.InputMode
import selection.TextInputConfig
import source.Source
import state.Snapshot
import state.StateHolder
import status.Status
import status.StatusHolder
import textinput.InputHost
import textinput.InputSource
import textinput.Task
import ui.clock.ClockAnimImpl
import ui.clock.ClockSheet
import ui.clock.Controller
import ui.clock.ScreenViewModel
import ui.clock.SheetDismissal
import ui.clock.SheetState
import ui.clock.SheetValue
import unit.Size
import wrap.Source as WrapSource
import wrap.Wrapper
import core.Package as CorePackage
import shared.Package as SharedPackage
import host.Package as HostPackage
import host.HostConfig
import host.HandlerBridge
import extra.Package as ExtraPackage
import vendor.Package as VendorPackage

class ActionDispatcher(val opcode: Int, val target: Any?) : () -> Any? {

    /**
     * Fixes the opcode at 17, so invoking runs the controller and reports true; the view state
     * argument is not stored.
     */
    constructor(controller: Controller, viewState: ViewState) : this(17, controller)

    override fun invoke(): Any? {
        // Opcodes 0 through 28 each have a branch; any other value, negatives included, builds a
        // fresh CoroutineScope on the target's context. A target of the wrong type makes its cast
        // throw ClassCastException.
        return when (opcode) {
            0 -> {
                (target as ResourceHandle).close()
                Unit
            }
            1 -> {
                val actionIntent = (target as RemoteAction).actionIntent
                // On API 34 and above, a cancelled intent is only logged; on older releases the
                // plain send has no catch, so a CanceledException reaches the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        actionIntent.send(ActivityOptionsHelper.withStartMode(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                    }
                } else {
                    actionIntent.send()
                }
                Unit
            }
            2 -> {
                val node = target as StateNode
                // A detached node is not captured; the shared idle marker is returned in its
                // place.
                if (node.isAttached) StateHelper.capture(node) else Idle.VALUE
            }
            3 -> Wrapper(target as WrapSource)
            4 -> (target as ViewModelStoreOwner).savedStateHandlesVM
            5 -> (target as Task).run()
            6 -> (target as InputHost).view.context.getSystemService("input_method") as InputMethodManager
            7 -> BaseInputConnection((target as InputSource).view, false)
            8 -> {
                val config = target as TextInputConfig
                // An unfocused field outside touch mode gets an unspecified position; focus or
                // touch mode asks the helper, using the handle, manager, anchor and packed size.
                if (!config.isFocused && config.manager.inputMode.value != InputMode.Touch) {
                    // Packed pair of unspecified coordinates
                    ConstraintValue(Offset.Unspecified.packedValue)
                } else {
                    ConstraintValue(HandlePositionAndLoadMessage.handlePosition(config.handle, config.manager, config.anchor, (config.size.value as Size).packed))
                }
            }
            9 -> {
                val holder = target as ModuleHolder
                holder.appContext.install(holder)
            }
            10 -> LocationTaskConsumer.locationManager(target as Context)
            11 -> {
                ExpoBackgroundNotificationTasksModule.unregisterTask(target as ExpoBackgroundNotificationTasksModule)
                // Unlike the other side-effect branches, this one yields null rather than Unit.
                null
            }
            12 -> {
                val entry = target as Entry
                // Pending is cleared before the three invalidations, so the redraw, relayout and
                // semantics passes see the entry without it; branch 13 does the same for an Item.
                entry.pending = null
                Refresher.invalidateDraw(entry)
                Refresher.invalidateLayout(entry)
                Refresher.invalidateSemantics(entry)
                true
            }
            13 -> {
                val item = target as Item
                item.pending = null
                Refresher.invalidateDraw(item)
                Refresher.invalidateLayout(item)
                Refresher.invalidateSemantics(item)
                true
            }
            14 -> {
                Refresher.invalidateSemantics(target as ProgressController)
                Unit
            }
            15 -> {
                val viewModel = target as ScreenViewModel
                // Returns once the coroutine is launched; the LaunchBlock work runs later on the
                // view model's scope.
                viewModel.scope().launch(block = LaunchBlock(14, null, viewModel))
                Unit
            }
            16 -> {
                val anim = (target as ClockSheet).state?.anim
                // A sheet with no state or no animation counts as progress 0, so this answers true
                // both then and when the animation sits at its start.
                val progress = if (anim != null) (anim as ClockAnimImpl).progress.current() else 0.0f
                progress == 0.0f
            }
            17 -> {
                (target as Controller).invoke()
                true
            }
            18 -> (target as StateHolder).state.value as Snapshot
            // Positions up to and including 0.02 read as collapsed: 0.02 gives Collapsed, 0.03
            // gives Expanded.
            19 -> if (((target as SheetState).position.current() as Number).toFloat() <= 0.02f) SheetValue.Collapsed else SheetValue.Expanded
            20 -> {
                val dismissal = target as SheetDismissal
                // The callback runs only while the flag is false and is skipped when null; the
                // flag is not changed here.
                if (!(dismissal.isDismissed.value as Boolean)) {
                    dismissal.onDismiss?.invoke()
                }
                Unit
            }
            21 -> (target as StatusHolder).status.value as Status
            22 -> (target as Loader).load()
            23 -> {
                val query = target as Query
                val resolver = query.resolver
                val key = query.key
                // A non-null result from the query's own resolver leaves invoke at once through
                // the early return; a missing resolver or a null result falls back to Fallback
                // with the same key.
                if (resolver != null) {
                    val result = resolver.resolve(key)
                    if (result != null) {
                        return result
                    }
                }
                Fallback.INSTANCE.resolve(key)
            }
            24 -> target as Source
            25 -> {
                val context: Context = target as MainApplication
                val applicationContext = context.applicationContext
                // Eleven packages in a fixed order, with the shared package built three times with
                // arguments 2, 1 and 0; the list is copied before going into the configuration.
                val packages = listOf<AppPackage>(
                    CorePackage(), WatermelonDBPackage(), SharedPackage(2),
                    HostPackage(), ExtraPackage(), ReanimatedPackage(), SharedPackage(1), SharedPackage(0),
                    SvgPackage(), WorkletsPackage(), VendorPackage()
                )
                val packageList = ArrayList(packages)
                // The host is built only by a call that finds the holder empty; later calls return
                // the stored one.
                if (HostHolder.reactHost == null) {
                    val handlers = ArrayList<Any?>()
                    for (provider in Registry.packages() as Iterable<HandlerProvider>) {
                        handlers.addAll(provider.createReactNativeHostHandlers(applicationContext))
                    }
                    // The configuration keeps the application context only through a weak
                    // reference.
                    val reference = WeakReference(applicationContext)
                    val config = HostConfig(reference, packageList, ".expo/.virtual-metro-entry", "index.android.bundle", handlers)
                    val factory = ComponentFactory()
                    DefaultComponentsRegistry.register(factory)
                    val iterator = handlers.iterator()
                    // Building goes on only when providers returned no handlers; otherwise the
                    // throwable from Guard.unexpected is thrown, and the same check repeats once
                    // the host object exists.
                    if (iterator.hasNext()) {
                        throw Guard.unexpected(iterator)
                    }
                    val impl = ReactHostImpl(applicationContext, config, factory)
                    val iteratorAfterCreate = handlers.iterator()
                    if (iteratorAfterCreate.hasNext()) {
                        throw Guard.unexpected(iteratorAfterCreate)
                    }
                    // The bridge is attached before the host is stored, so later callers get a
                    // host that already has the listener.
                    impl.reactInstanceEventListeners.add(HandlerBridge(handlers))
                    HostHolder.reactHost = impl
                }
                HostHolder.reactHost as ReactHost
            }
            26 -> AppearanceModule.onSchemeChange(target as AppearanceModule)
            27 -> ExpoComposeView.requestLayoutOf(target as ExpoComposeView)
            28 -> ExpoComposeView.disposeCompositionOf(target as ComposeHost)
            else -> CoroutineScope((target as CoroutineScope).coroutineContext)
        }
    }
}
