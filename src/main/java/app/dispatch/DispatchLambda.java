/*
 * Routes every call through one Kotlin Function1 object to one of many unrelated behaviours,
 * picked by the integer kind given at construction and applied to the stored target. The branches
 * include filter checks, read recording under a lock, list and grid drag-scroll consumption, layer
 * and semantics setup, header icon updates and React host resume handling. invoke casts target and
 * argument to the types the chosen branch expects, so a caller must pair each kind with a matching
 * target and argument or get a ClassCastException. Branches share no state of their own; the
 * scroll branches read and write pendingScroll and position fields on their target.
 */
package app.dispatch;

import actions.ActionEvent;
import actions.ActionHandler;
import actions.ValueWrapper;

import snapshots.ObservedScope;
import snapshots.StateObserver;

import pager.PagerController;

import lists.AppConfig;
import lists.ItemLookup;
import lists.ScrollPosition;

import hosts.HostComponent;

import grids.GridScroller;

import effects.FocusEffect;

import graphics.LayerScope;

import paging.TaskRunner;
import paging.PageDragHandler;

import textfield.ScrollBounds;

import instances.ContextResult;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import com.canhub.cropper.CropImageActivity;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactHostInspectorTarget;

import nodes.Invalidatable;
import nodes.NodeOwner;

import expo.modules.ui.RNHostView;
import expo.modules.ui.ShapeProps;
import expo.modules.ui.ShapeRecord;
import expo.modules.ui.ShapeViewKt;

import selection.HandleInfo;

import layoutnodes.Remeasurement;
import layoutnodes.DrawLayer;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import accessibility.BorderDescriptor;

import collections.ReadSet;

import anchors.ScrollAnchor;
import com.facebook.react.runtime.ReactLifecycleStateManager;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;
import tracking.StateTracker;

public final class DispatchLambda implements Function1 {
  /**
   * Selects the switch branch in invoke: 0 to 28 have their own cases, and any other value falls
   * to the default branch, which treats target as an AbstractCollection.
   */
  public final int kind;
  /**
   * Cast afresh in each branch to that branch's type; in cases 19 and 0 a null filter is allowed
   * and accepts everything.
   */
  public final Object target;

  public DispatchLambda(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Stays 0 unless a scroll drag is accepted, so a rejected drag returns -0.0f (nothing
    // consumed); case 20 also uses it as the page ratio when page size is 0.
    float amount = 0.0f;
    ScrollPosition newPosition = null;
    grids.GridPosition nextPosition = null;
    int index = 0;
    // Default answer for the two filter branches when no filter is present.
    boolean flag = true;
    switch (this.kind) {
      case 0:
        FilterHolder filterHolder = (FilterHolder) this.target;
        ItemFilter filter = filterHolder.filter;
        return filter != null ? filter.accept(obj) : Boolean.valueOf(flag);
      case 1:
        ActionHandler.handle((ActionHandler) this.target, (ActionEvent) obj);
        return Unit.INSTANCE;
      case 2:
        filters.Candidate candidate = (filters.Candidate) this.target;
        // Here the argument is the predicate and the stored candidate is its input, the reverse of
        // case 0.
        flag = ((Boolean) ((Function1) obj).invoke(candidate)).booleanValue();
        return Boolean.valueOf(flag);
      case 3:
        StateObserver observer = (StateObserver) this.target;
        // Holding the observer lock makes reading the current scope and lazily creating its
        // ReadSet one atomic step.
        synchronized (observer.lock) {
          ObservedScope observedScope = observer.currentScope;
          // A scope must be active; these checks throw NullPointerException when there is no
          // current scope or owner.
          Intrinsics.checkNotNull(observedScope);
          Object owner = observedScope.owner;
          Intrinsics.checkNotNull(owner);
          int backing = observedScope.readToken;
          ReadSet reads = observedScope.reads;
          // The ReadSet is stored both on the scope and in scopeReads under the owner, so later
          // reads for the same owner reuse it instead of starting a fresh set.
          if (reads == null) {
            reads = new ReadSet();
            observedScope.reads = reads;
            observedScope.scopeReads.set(owner, reads);
          }
          observedScope.recordRead(obj, backing, owner, reads);
        }
        return Unit.INSTANCE;
      case 4:
        layouts.ViewRef viewRef = (layouts.ViewRef) this.target;
        return Float.valueOf(viewRef.getView().getHeight());
      case 5:
        return ((indexing.IndexLookup) this.target).lookup((Integer) obj);
      case 6:
        PagerController pagerController = (PagerController) this.target;
        // The packed constraint is clamped against the controller's origin and limits, then
        // rewrapped so the caller gets the same value type back.
        return new geometry.ConstraintValue(pagerController.clampOffset(pagerController.origin, ((geometry.ConstraintValue) obj).packedValue, pagerController.limits));
      case 7:
        CropImageActivity cropImageActivity = (CropImageActivity) this.target;
        navigation.BackPressHandler backPressed = (navigation.BackPressHandler) obj;
        int cropState = CropImageActivity.S;
        Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
        Intrinsics.checkNotNullParameter(backPressed, "$this$addCallback");
        // A back press cancels the crop and sets a cancelled result rather than returning any
        // image.
        cropImageActivity.setResultCancel();
        return Unit.INSTANCE;
      case 8:
        ScrollAnchor scrollAnchor = (ScrollAnchor) this.target;
        NodeOwner nodeOwner = (NodeOwner) obj;
        Object[] entries = scrollAnchor.entries;
        int entryCount = scrollAnchor.count;
        // Only the first count slots are invalidated; the array may be longer than count.
        while (index < entryCount) {
          ((Invalidatable) entries[index]).invalidate();
          index++;
        }
        return Unit.INSTANCE;
      case 9:
        ItemLookup itemLookup = (ItemLookup) this.target;
        return itemLookup.resolve((Integer) obj, itemLookup.owner);
      case 10:
        AppConfig appConfig = (AppConfig) this.target;
        // The delta is negated here and the result is negated again on return, so the caller sees
        // the consumed amount in its own sign convention.
        float scrollDelta = -((Float) obj).floatValue();
        // A drag toward a direction is accepted only if that direction can still scroll; a zero
        // delta passes both tests.
        if ((!(scrollDelta < 0.0f) || appConfig.canScrollBackward()) && (!(scrollDelta > 0.0f) || appConfig.canScrollForward())) {
          // On entry, any leftover from the previous drag must be within half an item; a larger
          // leftover is reported but the drag still proceeds.
          if (!(Math.abs(appConfig.pendingScroll) <= 0.5f)) {
            diagnostics.Checks.reportIllegalState("entered drag with non-zero pending scroll");
          }
          appConfig.dragging = true;
          float accumulated = appConfig.pendingScroll + scrollDelta;
          appConfig.pendingScroll = accumulated;
          // Only whole-item shifts are applied; the fraction stays pending.
          if (Math.abs(accumulated) > 0.5f) {
            float pending = appConfig.pendingScroll;
            // Math.round rounds half up, so a pending 1.7 gives 2 steps and -1.5 gives -1.
            int steps = Math.round(pending);
            // A null result means the layout cannot move by that many items, which sends the drag
            // to the remeasure path below.
            newPosition = ((ScrollPosition) appConfig.layoutState.getValue()).shiftBy(steps, !appConfig.reversed);
            if (newPosition != null) {
              ScrollPosition anchor = appConfig.anchor;
              if (anchor != null) {
                // The anchor must shift by the same steps; if it cannot, the new position is
                // dropped so position and anchor never disagree.
                ScrollPosition shiftedAnchor = anchor.shiftBy(steps, true);
                if (shiftedAnchor != null) {
                  appConfig.anchor = shiftedAnchor;
                } else {
                  newPosition = null;
                }
              }
            }
            if (newPosition != null) {
              // The amount reported is the drop in pendingScroll across applying the position,
              // that is, how much of the pending distance was used.
              appConfig.applyPosition(newPosition, appConfig.reversed, true);
              appConfig.scrollTrigger.setValue(Unit.INSTANCE);
              appConfig.notifyScrolled(pending - appConfig.pendingScroll, newPosition);
            } else {
              // With no usable position, a remeasure is forced and the event is reported against
              // the unchanged current position.
              Remeasurement remeasurement = appConfig.remeasurement;
              if (remeasurement != null) {
                remeasurement.forceRemeasure();
              }
              appConfig.notifyScrolled(pending - appConfig.pendingScroll, appConfig.currentPosition());
            }
          }
          // A leftover over half an item is treated as unconsumed. For example, a delta of 3.0
          // with 0.8 still pending returns 2.2 and clears the pending value.
          if (!(Math.abs(appConfig.pendingScroll) <= 0.5f)) {
            scrollDelta -= appConfig.pendingScroll;
            appConfig.pendingScroll = 0.0f;
          }
          amount = scrollDelta;
        }
        return Float.valueOf(-amount);
      case 11:
        DrawLayer drawLayer = (DrawLayer) this.target;
        drawing.RecordScope recordScope = (drawing.RecordScope) obj;
        Intrinsics.checkNotNullParameter(recordScope, "$this$record");
        drawLayer.redraw();
        return Unit.INSTANCE;
      case 12:
        styling.StyleValue styleValue = (styling.StyleValue) this.target;
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        BorderDescriptor.applyTo(semantics, styleValue);
        return Unit.INSTANCE;
      case 13:
        return RNHostView.create((HostComponent) this.target, (Context) obj);
      case 14:
        ShapeProps shapeProps = (ShapeProps) this.target;
        drawcache.CacheScope cacheScope = (drawcache.CacheScope) obj;
        Intrinsics.checkNotNullParameter(cacheScope, "$this$drawWithCache");
        ShapeRecord shapeRecord = new ShapeRecord(shapeProps.getCornerRounding(), shapeProps.getSmoothing(), shapeProps.getVerticesCount(), shapeProps.getInnerRadius(), shapeProps.getRadius(), shapeProps.getCornerRadii(), shapeProps.getType());
        graphics.ShapePath shapePath = ShapeViewKt.pathFromShapeRecord(shapeRecord, cacheScope.drawState.getSize(), cacheScope);
        ValueWrapper valueWrapper = new ValueWrapper(shapePath, 16, shapeProps);
        return cacheScope.onDraw(new drawcache.DrawBlock(valueWrapper, 0));
      case 15:
        grids.GridState gridState = (grids.GridState) this.target;
        return gridState.lineOf((Integer) obj);
      case 16:
        GridScroller gridScroller = (GridScroller) this.target;
        float gridDelta = -((Float) obj).floatValue();
        if ((!(gridDelta < 0.0f) || gridScroller.canScrollBackward()) && (!(gridDelta > 0.0f) || gridScroller.canScrollForward())) {
          // Same half-item precondition as the list scroller. The grid path mirrors it step for
          // step but rounds with MathKt.roundToInt.
          if (!(Math.abs(gridScroller.pendingScroll) <= 0.5f)) {
            diagnostics.Checks.reportIllegalState("entered drag with non-zero pending scroll");
          }
          // Unlike the list branch, this one does not set a dragging flag before accumulating.
          float gridAccumulated = gridScroller.pendingScroll + gridDelta;
          gridScroller.pendingScroll = gridAccumulated;
          if (Math.abs(gridAccumulated) > 0.5f) {
            float gridPending = gridScroller.pendingScroll;
            // As in the list branch, a pending 2.6 gives 3 whole-item steps and the fraction stays
            // in pendingScroll.
            int gridSteps = MathKt.roundToInt(gridPending);
            nextPosition = ((grids.GridPosition) gridScroller.layoutState.getValue()).shiftBy(gridSteps, !gridScroller.reversed);
            if (nextPosition != null) {
              grids.GridPosition gridAnchor = gridScroller.anchor;
              if (gridAnchor != null) {
                grids.GridPosition shiftedGridAnchor = gridAnchor.shiftBy(gridSteps, true);
                if (shiftedGridAnchor != null) {
                  gridScroller.anchor = shiftedGridAnchor;
                } else {
                  nextPosition = null;
                }
              }
            }
            if (nextPosition != null) {
              gridScroller.applyPosition(nextPosition, gridScroller.reversed, true);
              gridScroller.scrollTrigger.setValue(Unit.INSTANCE);
              gridScroller.notifyScrolled(gridPending - gridScroller.pendingScroll, nextPosition);
            } else {
              Remeasurement gridRemeasurement = gridScroller.remeasurement;
              if (gridRemeasurement != null) {
                gridRemeasurement.forceRemeasure();
              }
              gridScroller.notifyScrolled(gridPending - gridScroller.pendingScroll, gridScroller.currentPosition());
            }
          }
          if (!(Math.abs(gridScroller.pendingScroll) <= 0.5f)) {
            gridDelta -= gridScroller.pendingScroll;
            gridScroller.pendingScroll = 0.0f;
          }
          amount = gridDelta;
        }
        return Float.valueOf(-amount);
      case 17:
        effects.ScrollEffect scrollEffect = (effects.ScrollEffect) this.target;
        DisposableEffectScope scrollDisposeScope = (DisposableEffectScope) obj;
        // The effect is wrapped in a DisposeAction with selector 3; case 18 builds the same type
        // with selector 5 for the focus effect.
        return new disposables.DisposeAction(3, scrollEffect);
      case 18:
        FocusEffect focusEffect = (FocusEffect) this.target;
        DisposableEffectScope focusDisposeScope = (DisposableEffectScope) obj;
        return new disposables.DisposeAction(5, focusEffect);
      case 19:
        ItemFilter itemFilter = (ItemFilter) this.target;
        // Unlike case 0, the target is the filter itself, so a null target simply accepts every
        // value.
        return itemFilter != null ? itemFilter.accept(obj) : Boolean.valueOf(flag);
      case 20:
        PageDragHandler dragHandler = (PageDragHandler) this.target;
        float dragAmount = ((Float) obj).floatValue();
        TaskRunner taskRunner = dragHandler.runner;
        // The drag is converted to whole pages. For example, a drag of 650 with a page size of 400
        // gives 1.625, which rounds to 2; a page size of 0 gives 0 pages.
        int pageDelta = MathKt.roundToInt(taskRunner.pageSize() != 0 ? dragAmount / taskRunner.pageSize() : amount);
        // The current page plus the delta is clamped to a valid page before it becomes the target,
        // so long drags cannot overshoot the ends.
        int targetPage = taskRunner.clampPage(taskRunner.positions.current.getIntValue() + pageDelta);
        taskRunner.targetPage.setIntValue(targetPage);
        return Unit.INSTANCE;
      case 21:
        ((tasks.Completion) this.target).complete(null);
        return Unit.INSTANCE;
      case 22:
        headers.HeaderConfig headerConfig = (headers.HeaderConfig) this.target;
        icons.IconResult result = (icons.IconResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // NoIcon leaves the header as is, LoadedIcon installs its icon, and any other result type
        // throws.
        boolean isNone = result.equals(icons.NoIcon.INSTANCE);
        if (!isNone) {
          if (!(result instanceof icons.LoadedIcon)) {
            throw new errors.UnhandledCaseError(0);
          }
          headerConfig.setBackButtonIcon$react_native_screens_release(((icons.LoadedIcon) result).icon);
          // The refresh is skipped while updates are suppressed, so the new icon shows only on the
          // next refresh.
          if (!headerConfig.updateSuppressed) {
            headerConfig.refresh();
          }
        }
        return Unit.INSTANCE;
      case 23:
        shapes.ShapeNode shapeNode = (shapes.ShapeNode) this.target;
        LayerScope layerScope = (LayerScope) obj;
        // All eleven layer properties are copied from the props computed for the node, replacing
        // whatever the layer held before.
        shapes.LayerProps layerProps = shapes.ShapeNode.propsFor(shapeNode, 4);
        layerScope.setScaleX(layerProps.scaleX);
        layerScope.setScaleY(layerProps.scaleY);
        layerScope.setAlpha(layerProps.alpha);
        layerScope.setTranslationX(layerProps.translationX);
        layerScope.setTranslationY(layerProps.translationY);
        layerScope.setShadowElevation(layerProps.shadowElevation);
        layerScope.setRotationX(layerProps.rotationX);
        layerScope.setRotationY(layerProps.rotationY);
        layerScope.setRotationZ(layerProps.rotationZ);
        layerScope.setCameraDistance(layerProps.cameraDistance);
        layerScope.setTransformOrigin(layerProps.transformOrigin);
        return Unit.INSTANCE;
      case 24:
        selection.CursorState cursorState = (selection.CursorState) this.target;
        ((SemanticsPropertyReceiver) obj).set(selection.SelectionProperties.handleInfoKey, new HandleInfo(textfield.HandleKind.Cursor, cursorState.position(), selection.HandleAnchor.Middle, true));
        return Unit.INSTANCE;
      case 25:
        ScrollBounds scrollBounds = (ScrollBounds) this.target;
        // The adjustment is clamped so the offset stays within 0 to maximum. For example, offset
        // 90, maximum 100 and adjustment 20 give 10, and offset 5 with adjustment -8 gives -5.
        float adjustment = ((Float) obj).floatValue();
        MutableFloatState offset = scrollBounds.offset;
        float proposed = offset.getFloatValue() + adjustment;
        MutableFloatState maximum = scrollBounds.maximum;
        if (proposed > maximum.getFloatValue()) {
          adjustment = maximum.getFloatValue() - offset.getFloatValue();
        } else if (proposed < 0.0f) {
          adjustment = -offset.getFloatValue();
        }
        offset.setFloatValue(offset.getFloatValue() + adjustment);
        // Returns the part of the adjustment actually applied, which may differ from the requested
        // one.
        return Float.valueOf(adjustment);
      case 26:
        ReactHostInspectorTarget reactHostInspectorTarget = (ReactHostInspectorTarget) this.target;
        FrameTimingSequence frameTimingSequence = (FrameTimingSequence) obj;
        AtomicInteger hostCounter = ReactHostImpl.counter;
        Intrinsics.checkNotNullParameter(frameTimingSequence, "frameTimingsSequence");
        // Passes the frame timings straight through to the inspector target.
        reactHostInspectorTarget.recordFrameTimings(frameTimingSequence);
        return Unit.INSTANCE;
      case 27:
        final ReactHostImpl reactHostImpl = (ReactHostImpl) this.target;
        async.PendingTask task = (async.PendingTask) obj;
        AtomicInteger taskHostCounter = ReactHostImpl.counter;
        Intrinsics.checkNotNullParameter(task, "task");
        // Failed tasks are handed to the UI executor instead of being handled inline.
        if (!task.isFaulted()) {
            Object taskResult = task.getResult();
            // A successful task must carry a result; null throws IllegalStateException.
            if (taskResult == null) {
                throw new IllegalStateException("Required value was null.");
            }
            ContextResult contextResult = (ContextResult) taskResult;
            final ReactContext reactContext = contextResult.context;
            final boolean shouldResume = contextResult.shouldResume;
            final ReactLifecycleStateManager lifecycleStateManager = reactHostImpl.reactLifecycleStateManager;
            final LifecycleState lifecycleState = lifecycleStateManager.state;
            final StateTracker stateTracker = lifecycleStateManager.tracker;
            // When a resume is requested and the host is not resumed, the context is resumed and
            // the manager marked RESUMED; the inner check re-reads the live state field.
            if (shouldResume && (lifecycleState != LifecycleState.RESUMED)) {
                Activity activity = reactHostImpl.getCurrentActivity();
                if (lifecycleStateManager.state != LifecycleState.RESUMED) {
                    stateTracker.enterState("ReactContext.onHostResume()", null);
                    reactContext.onHostResume(activity);
                    lifecycleStateManager.state = LifecycleState.RESUMED;
                }
            } else {
                // Otherwise the context is resumed only if the manager already reports RESUMED,
                // without changing the state.
                Activity currentActivity = reactHostImpl.getCurrentActivity();
                if (lifecycleStateManager.state == LifecycleState.RESUMED) {
                    stateTracker.enterState("ReactContext.onHostResume()", null);
                    reactContext.onHostResume(currentActivity);
                }
            }
            reactHostImpl.stateTracker.enterState("getOrCreateReactInstanceTask()", "Executing ReactInstanceEventListeners");
            // Each listener group is checked in turn: an empty group passes, but a group with any
            // listener ends the loop by throwing the exception built from its iterator.
            Iterator it = reactHostImpl.reactInstanceEventListeners.iterator();
            while (it.hasNext()) {
                Iterator listenerIterator = ((eventlisteners.ListenerGroup) it.next()).listeners.iterator();
                if (listenerIterator.hasNext()) {
                    throw failures.IterationErrors.fromIterator(listenerIterator);
                }
            }
        } else {
            reactHostImpl.uiExecutor.execute(new work.DeferredTask(reactHostImpl, 8, task));
        }
        return Unit.INSTANCE;
      case 28:
        callbacks.PairCallback pairCallback = (callbacks.PairCallback) this.target;
        Object[] values = (Object[]) obj;
        Intrinsics.checkNotNullParameter(values, "<destruct>");
        // The array must hold at least two elements; extra elements are ignored, and fewer cause
        // an ArrayIndexOutOfBoundsException.
        pairCallback.invoke(values[0], values[1]);
        return Unit.INSTANCE;
      default:
        kotlin.collections.AbstractCollection collection = (kotlin.collections.AbstractCollection) this.target;
        // Prints a collection that contains itself as a placeholder, so printing it does not
        // recurse without end.
        return obj == collection ? "(this Collection)" : String.valueOf(obj);
    }
  }

  // The third argument is ignored.
  public DispatchLambda(Object target, int kind, Object extra) {
    // Gives the same result as the two-argument constructor, but with target and kind in the other
    // order.
    this.kind = kind;
    this.target = target;
  }
}
