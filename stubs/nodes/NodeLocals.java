// Stand-in for Compose's currentValueOf on a modifier node (the host composition): answers the values provided per key.
package nodes;

import java.util.HashMap;
import java.util.Map;

public final class NodeLocals {
    private static final Map<Object, Object> provided = new HashMap<>();

    private NodeLocals() {}

    public static void provide(Object key, Object value) {
        provided.put(key, value);
    }

    /**
     * Ignores node; an unprovided key throws here, whereas Compose uses the local's default.
     */
    public static Object currentValueOf(Object node, Object key) {
        if (!provided.containsKey(key)) {
            throw new IllegalStateException("No value provided for " + key);
        }
        return provided.get(key);
    }
}
