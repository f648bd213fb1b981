// Stand-in for Compose's context menu node: the callback that takes an event and a composition-local value.
package contextmenu;

import kotlin.jvm.functions.Function2;

public final class ContextMenuHost {
    public final Function2<Object, Object, Object> callback;

    public ContextMenuHost(Function2<Object, Object, Object> callback) {
        this.callback = callback;
    }
}
