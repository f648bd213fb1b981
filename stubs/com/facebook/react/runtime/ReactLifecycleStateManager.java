// Stand-in for React Native's ReactLifecycleStateManager, the lifecycle state holder: the host's state and its state tracker.
package com.facebook.react.runtime;

import com.facebook.react.common.LifecycleState;
import tracking.StateTracker;

public final class ReactLifecycleStateManager {
    public LifecycleState state;
    public final StateTracker tracker;

    public ReactLifecycleStateManager(LifecycleState state, StateTracker tracker) {
        this.state = state;
        this.tracker = tracker;
    }
}
