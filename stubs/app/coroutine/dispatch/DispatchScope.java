// Stand-in for Compose's bring-into-view node: the requested bounds (a state) and the child's measured size.
package app.coroutine.dispatch;

import androidx.compose.runtime.MutableState;

import layout.Point;
import state.CurrentValue;

public final class DispatchScope {
    public final State state;
    public final CurrentValue<Point> childLayout;

    public DispatchScope(State state, CurrentValue<Point> childLayout) {
        this.state = state;
        this.childLayout = childLayout;
    }

    public static final class State {
        public final MutableState bounds;

        public State(MutableState bounds) {
            this.bounds = bounds;
        }
    }
}
