// Stand-in for React Native's bridgeless host: it keeps its lifecycle state and records what it is asked.
package com.facebook.react.runtime;

import android.app.Activity;
import com.facebook.react.common.LifecycleState;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import lifecycle.ClassAnnotation;
import tracking.StateTracker;

public class ReactHostImpl {
    public static final AtomicInteger x = new AtomicInteger();
    /** Executor for deferred work. */
    public final Executor e;
    /** State tracker, shared with the lifecycle state holder o. */
    public final StateTracker n = new StateTracker();
    public final ClassAnnotation o = new ClassAnnotation(LifecycleState.BEFORE_CREATE, n);
    /** Registered instance event listeners. */
    public final CopyOnWriteArrayList<Object> r = new CopyOnWriteArrayList<>();
    public final List<Exception> hostExceptions = new ArrayList<>();
    private final Activity activity;

    public ReactHostImpl(Executor executor, Activity activity) {
        this.e = executor;
        this.activity = activity;
    }

    /** The current activity. */
    public Activity b() {
        return activity;
    }

    public void handleHostException(Exception error) {
        hostExceptions.add(error);
    }
}
