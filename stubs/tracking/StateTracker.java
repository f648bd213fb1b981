// Stand-in for React Native's bridgeless state tracker: it records each state entered, in order.
package tracking;

import java.util.ArrayList;
import java.util.List;

public class StateTracker {
    public final List<String> states = new ArrayList<>();

    public void enterState(String state, String detail) {
        states.add(detail == null ? state : state + ": " + detail);
    }
}
