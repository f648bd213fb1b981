// Stand-in for React Native's lifecycle state holder: the host's state and its state tracker.
package lifecycle;

import com.facebook.react.common.LifecycleState;
import tracking.StateTracker;

public final class ClassAnnotation {
    public LifecycleState state;
    public final StateTracker tracker;

    public ClassAnnotation(LifecycleState state, StateTracker tracker) {
        this.state = state;
        this.tracker = tracker;
    }
}
