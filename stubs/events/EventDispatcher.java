// Stand-in for Expo's view EventDispatcher: records each payload it dispatches to JS.
package events;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher implements EventCallback {
    public final List<Object> dispatched = new ArrayList<>();

    public void dispatch(Object payload) {
        dispatched.add(payload);
    }
}
