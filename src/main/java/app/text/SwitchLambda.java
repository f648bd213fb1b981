/*
 * A single Function0 class multiplexes many small zero-argument callbacks. The id chosen at
 * construction selects one branch of invoke, and target is the one object that branch works on,
 * cast to the type that branch expects. A target of the wrong type for its id fails with
 * ClassCastException only when invoke runs. Branches range from deriving the BrushSpan shader and
 * saving state, through notifying observers and dismissing sheets, to building Expo module objects
 * and restoring a stored Bundle. Any id not matched by a case falls to the ValueProvider branch.
 */
package app.text;

import app.dispatch.RegistryOwner;
import app.dispatch.SaveableEntry;
import app.dispatch.ValueSaver;

import sources.Source;

import observation.ChangeObserver;
import observation.ObservedScope;

import units.CodeLookup;
import units.LongSource;
import units.LongValue;

import wrappers.SourceWrapper;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.geometry.Rect;
import geometry.PackedSize;

import sheets.DismissState;
import sheets.SheetController;

import saving.SavedStateRegistry;
import saving.SavingObserver;
import saving.SavingOwner;

import modal.ModalHost;

import toggles.ToggleNode;

import nodes.DrawNode;

import graphics.GraphicsHandle;

import holders.ModuleEntry;
import holders.ModulesContext;

import app.textlayout.LayoutCache;
import app.textlayout.ScrollerPosition;

import kotlin.Unit;

import providers.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Trace;
import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.react.bridge.ReactContext;

import backpress.BackDispatcher;
import backpress.BackHandlingActivity;

import expo.modules.kotlin.ExpoBridgeModule;
import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JavaScriptModuleObject;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;
import expo.modules.notifications.service.ExpoFirebaseMessagingService;
import expo.modules.ui.CircularProgressIndicatorProps;
import expo.modules.ui.CircularWavyProgressIndicatorProps;
import expo.modules.ui.LinearWavyProgressIndicatorProps;
import expo.modules.ui.SlotView;

import owners.OwnerLookup;

import java.util.Date;

import shared.Helpers;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.ArrayIteratorKt;

import state.ErrorEvent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import vectors.ScrollAnchor;

import androidx.collection.MutableScatterSet;

import bundles.ComposeUiComponents;

import events.EventCallback;
import events.EventDispatcher;

import exported.ExportedModule;
import exported.ModuleContextHolder;

import modules.BaseModule;

import scripting.JsRuntime;

import kotlin.jvm.internal.Intrinsics;

import stored.StoredValue;

import styles.BundleStore;

public final class SwitchLambda implements Function0 {
    /**
     * Fixed at construction; 0 through 28 have their own branches, and every other value,
     * negatives included, uses the default branch.
     */
    public final int id;
    /**
     * Its required type depends on id: for example a BrushSpan for 0, a SaveableEntry for 1 and a
     * ChangeObserver for 5.
     */
    public final Object target;

    public SwitchLambda(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                BrushSpan span = (BrushSpan) this.target;
                MutableState sizeState = span.sizeState$delegate;
                // Yields null when the size equals BrushSpan's initial constant or PackedSize
                // reports it empty; otherwise it asks the brush for a shader of that size. Reading
                // sizeState inside a derivedStateOf block records it as a dependency, so a new
                // size triggers recomputation.
                return ((PackedSize) sizeState.getValue()).packedValue == 9205357640488583168L
                        || PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packedValue) ? null
                        : span.brush.createShader(((PackedSize) sizeState.getValue()).packedValue);
            }
            case 1: {
                SaveableEntry entry = (SaveableEntry) this.target;
                ValueSaver saver = entry.saver;
                Object value = entry.value;
                // A missing value is rejected before the saver runs, so the saver is never handed
                // null.
                if (value == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return saver.save(entry, value);
            }
            case 2: {
                Bundle result = null;
                SavedStateRegistry registry = ((RegistryOwner) this.target).registry;
                // With no registry there is nothing to save, and null is returned.
                if (registry != null) {
                    Bundle bundle = ComposeUiComponents.createBundle(new Pair[0]);
                    registry.saveInto(bundle);
                    // An empty bundle is also reported as null, so callers get null both without a
                    // registry and when it saved nothing.
                    if (!bundle.isEmpty()) {
                        result = bundle;
                    }
                }
                return result;
            }
            case 3: {
                Source source = (Source) this.target;
                return new SourceWrapper(source);
            }
            case 4: {
                // Hands back the target unchanged, letting a fixed object serve as a Function0;
                // ids 14 and 22 do the same after a cast.
                return this.target;
            }
            case 5: {
                ChangeObserver observer = (ChangeObserver) this.target;
                // The whole pass repeats for as long as drainChanges returns true, and it always
                // runs at least once.
                do {
                    synchronized (observer.lock) {
                        // The flag is read and set under the lock. A call made while a pass is
                        // running skips the pass and goes straight to drainChanges.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                ScrollAnchor scopes = observer.scopes;
                                Object[] content = scopes.content;
                                int size = scopes.size;
                                for (int i = 0; i < size; i++) {
                                    ObservedScope scope = (ObservedScope) content[i];
                                    MutableScatterSet invalidated = scope.invalidated;
                                    Function1 onChanged = scope.onChanged;
                                    Object[] elements = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    // Metadata holds one long per group of eight slots, and
                                    // lastGroup is the last index visited. With fewer than two
                                    // words the walk is skipped, but the set is still cleared.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        // Walk the metadata words eight slots at a time and pass every occupied slot on.
                                        while (true) {
                                            long word = metadata[group];
                                            // A word that passes this mask comparison is skipped
                                            // as a whole, without its slots being visited.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Groups before lastGroup read all 8 slots, and
                                                // lastGroup reads 7. For metadata of length 5,
                                                // lastGroup is 3: groups 0 to 2 read 8 slots each
                                                // and group 3 reads 7.
                                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    // A slot counts as occupied when its low byte is
                                                    // below 128. Shifting the word by eight bits brings
                                                    // the next slot's byte down.
                                                    if ((word & 0xffL) < 128L) {
                                                        // Element index is group times eight plus slot; for
                                                        // example, group 2, slot 5 reads elements[21].
                                                        onChanged.invoke(elements[(group << 3) + slot]);
                                                    }
                                                    word >>= 8;
                                                }
                                                // Only the last group yields fewer than eight slots,
                                                // so this ends the walk right after it.
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // The set is emptied once its walk is done, so the next pass
                                    // starts from an empty set for this scope.
                                    invalidated.clear();
                                }
                            } finally {
                                // Resetting in finally keeps an exception from onChanged from
                                // leaving later passes blocked.
                                observer.sendingNotifications = false;
                            }
                        }
                    }
                } while (observer.drainChanges());
                return Unit.INSTANCE;
            }
            case 6: {
                return ((CodeLookup) this.target).lookup(125);
            }
            case 7: {
                return ExpoFirebaseMessagingService.createMessagingDelegate((ExpoFirebaseMessagingService) this.target);
            }
            case 8: {
                SlotView view = (SlotView) this.target;
                Unit unit = Unit.INSTANCE;
                // A null view, or a view with no slot-event callback, makes this a no-op that
                // still returns Unit.
                if (view != null) {
                    EventCallback callback = view.getOnSlotEvent$expo_ui_release();
                    if (callback != null) {
                        ((EventDispatcher) callback).dispatch(unit);
                    }
                }
                return unit;
            }
            case 9: {
                return ((State) (ErrorEvent) this.target).getValue();
            }
            case 10: {
                return ((CircularWavyProgressIndicatorProps) this.target).getProgress();
            }
            case 11: {
                return ((LinearWavyProgressIndicatorProps) this.target).getProgress();
            }
            case 12: {
                return ((CircularProgressIndicatorProps) this.target).getProgress();
            }
            case 13: {
                SheetController controller = (SheetController) this.target;
                DismissState state = controller.state;
                // A request while the state is DISMISSING or DISMISSED is ignored. Otherwise the
                // request callback runs first, then visibility is cleared and the sheet is hidden.
                if (state != DismissState.DISMISSING && state != DismissState.DISMISSED) {
                    controller.onDismissRequest.invoke();
                    controller.visible = false;
                    controller.hide();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                return (Rect) this.target;
            }
            case 15: {
                LifecycleOwner owner = (SavingOwner) this.target;
                // Each call adds a newly created SavingObserver to the owner's lifecycle.
                owner.getLifecycle().addObserver(new SavingObserver(0, owner));
                return Unit.INSTANCE;
            }
            case 16: {
                // Goes from the host view's context to a ReactContext, then to its current
                // Activity, then to a BackHandlingActivity. If any step is null or of another
                // type, no back handling happens.
                Context context = ((ModalHost) this.target).hostView.getContext();
                boolean isReactContext = context instanceof ReactContext;
                BackHandlingActivity activity = null;
                ReactContext reactContext;
                if (isReactContext) {
                    reactContext = (ReactContext) context;
                } else {
                    reactContext = null;
                }
                Activity currentActivity;
                if (reactContext != null) {
                    currentActivity = reactContext.getCurrentActivity();
                } else {
                    currentActivity = null;
                }
                if (currentActivity instanceof BackHandlingActivity) {
                    activity = (BackHandlingActivity) currentActivity;
                }
                if (activity != null) {
                    BackDispatcher dispatcher = activity.backDispatcher();
                    if (dispatcher != null) {
                        dispatcher.handleBack();
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ToggleNode node = (ToggleNode) this.target;
                // Passes the inverse of the current checked flag to the callback, so false is
                // reported as true; checked itself is not written here.
                node.onCheckedChange.invoke(!node.checked);
                return Unit.INSTANCE;
            }
            case 18: {
                BaseModule module = (ExportedModule) this.target;
                return new ModuleContextHolder(module.getAppContext());
            }
            case 19: {
                DrawNode node = (DrawNode) this.target;
                GraphicsHandle handle = node.graphicsHandle;
                // The handle is created through the node's owner on first use and cached on the
                // node, so later calls return the same handle.
                if (handle == null) {
                    handle = OwnerLookup.requireOwner(node).createGraphicsHandle();
                    node.graphicsHandle = handle;
                }
                return handle;
            }
            case 20: {
                return ExpoBridgeModule.createInteropRegistry((ExpoBridgeModule) this.target);
            }
            case 21: {
                ModuleEntry entry = (ModuleEntry) this.target;
                // Set before creation starts, so the flag is already true even if a step below
                // throws.
                entry.jsObjectCreated = true;
                BaseModule module = entry.module;
                // Traced section, closed in the finally block below.
                Helpers.beginTrace("[ExpoModulesCore] ", Intrinsics.stringPlus(entry.getName(), ".jsObject"));
                JavaScriptModuleObject object;
                // Decorators are attached to the bridging object before the module object is
                // created and decorated with it. The trace section closes even when a step throws,
                // and the exception then propagates.
                try {
                    ModulesContext appContext = module.getAppContext();
                    JsRuntime runtime = module.getRuntime();
                    JNIDeallocator deallocator = runtime.getDeallocator();
                    JSDecoratorsBridgingObject decorators = new JSDecoratorsBridgingObject(deallocator);
                    ModuleEntry.attachDecorators(entry, decorators, appContext, runtime);
                    object = new JavaScriptModuleObject(deallocator, entry.getName());
                    object.decorate(decorators);
                } finally {
                    Trace.endSection();
                }
                return object;
            }
            case 22: {
                return (StoredValue) this.target;
            }
            case 23: {
                return ((LayoutCache) this.target).current();
            }
            case 24: {
                Orientation value = (Orientation) this.target;
                // New position for the given orientation, starting at 0.
                return new ScrollerPosition(value, 0.0F);
            }
            case 25: {
                long value = ((LongSource) this.target).read();
                return new LongValue(value);
            }
            case 26: {
                BundleStore store = (BundleStore) this.target;
                Bundle bundle = new Bundle();
                SharedPreferences preferences = store.preferences;
                // The stored bundle is only restored before it expires; the storage is cleared either way.
                if (preferences.getLong("expire", 0L) > new Date().getTime()) {
                    String encoded = preferences.getString("bundle", null);
                    if (encoded != null) {
                        // Base64 flag 0 is DEFAULT decoding. The parcel is rewound to position 0
                        // after unmarshall, because reading starts at the current position.
                        byte[] bytes = Base64.decode(encoded, 0);
                        Parcel parcel = Parcel.obtain();
                        parcel.unmarshall(bytes, 0, bytes.length);
                        parcel.setDataPosition(0);
                        Bundle restored = parcel.readBundle(null);
                        // The parcel is recycled once read. A null result keeps the empty Bundle
                        // created above.
                        parcel.recycle();
                        if (restored != null) {
                            bundle = restored;
                        }
                    }
                }
                // Clears every preference, expire and bundle included, and commit writes
                // synchronously, so a stored bundle can be read at most once.
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.commit();
                // An empty Bundle comes back when nothing valid was stored; this branch never
                // returns null.
                return bundle;
            }
            case 27: {
                // Iterates an Object array through Kotlin's array iterator.
                return ArrayIteratorKt.iterator((Object[]) this.target);
            }
            case 28: {
                // Delegates to the target's own iterator, so order and behaviour follow that
                // Iterable.
                return ((Iterable) this.target).iterator();
            }
            default: {
                // Ids not matched above land here, and the target must be a ValueProvider.
                return ((ValueProvider) this.target).provide();
            }
        }
    }
}
