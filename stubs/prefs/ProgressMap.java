// Stand-in for mutable preferences: keys to values; asMap answers a copy, so callers may change the map while walking it.
package prefs;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProgressMap {
    private final Map<ProgressTracker, Object> values = new LinkedHashMap<>();

    public Map<ProgressTracker, Object> asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public void put(ProgressTracker key, Object value) {
        values.put(key, value);
    }

    public Object remove(ProgressTracker key) {
        return values.remove(key);
    }
}
