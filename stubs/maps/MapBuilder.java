// Stand-in for the renamed Kotlin map builder: a map held in parallel key and value arrays (its storage, not copies).
package maps;

import app.readonly.ReadOnlyMap;

import java.util.Objects;

public final class MapBuilder extends ReadOnlyMap {
    private final Object[] keys;
    private final Object[] values;
    public final int length;

    public MapBuilder(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
        this.length = keys.length;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    private int indexOf(Object key) {
        for (int i = 0; i < length; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }
}
