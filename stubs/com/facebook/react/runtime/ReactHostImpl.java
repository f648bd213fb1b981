// Stand-in for React Native's bridgeless host: it keeps the context, config and component factory it was built with, its lifecycle state and handler bridges, and records what it is asked.
package com.facebook.react.runtime;

import android.app.Activity;
import android.content.Context;
import com.facebook.react.ReactHost;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.fabric.ComponentFactory;
import host.HostConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import tracking.StateTracker;

public class ReactHostImpl implements ReactHost {
    public static final AtomicInteger counter = new AtomicInteger();
    public final Context context;
    public final HostConfig config;
    public final ComponentFactory factory;
    /** Executor for deferred work. */
    public final Executor uiExecutor;
    /** State tracker, shared with the lifecycle state holder reactLifecycleStateManager. */
    public final StateTracker stateTracker = new StateTracker();
    public final ReactLifecycleStateManager reactLifecycleStateManager = new ReactLifecycleStateManager(LifecycleState.BEFORE_CREATE, stateTracker);
    /** Registered handler bridges and instance event listeners. */
    public final CopyOnWriteArrayList<Object> reactInstanceEventListeners = new CopyOnWriteArrayList<>();
    public final List<Exception> hostExceptions = new ArrayList<>();
    private final Activity activity;

    public ReactHostImpl(Context context, HostConfig config, ComponentFactory factory) {
        this.context = context;
        this.config = config;
        this.factory = factory;
        this.uiExecutor = null;
        this.activity = null;
    }

    public ReactHostImpl(Executor executor, Activity activity) {
        this.context = null;
        this.config = null;
        this.factory = null;
        this.uiExecutor = executor;
        this.activity = activity;
    }

    /** The current activity. */
    public Activity getCurrentActivity() {
        // Always returns the activity given to the constructor, and null from the first
        // constructor. React Native's host instead reports the activity last passed to
        // onHostResume, which changes as activities resume and is cleared when the host is
        // destroyed.
        return activity;
    }

    public void handleHostException(Exception error) {
        hostExceptions.add(error);
    }
}
