// Stand-in for the renamed map-builder views: mode 0 the entries, 1 the keys, 2 the values.
package maps;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;

public final class MapEntries extends AbstractSet {
    private final MapBuilder map;
    private final int mode;

    public MapEntries(MapBuilder map, int mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public int size() {
        return map.length;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < map.length;
            }

            // Past the end this fails on the array, unlike Kotlin's MapBuilder, which throws
            // NoSuchElementException.
            @Override
            public Object next() {
                int i = index++;
                return mode == 0 ? new AbstractMap.SimpleImmutableEntry(map.keyAt(i), map.valueAt(i)) : mode == 1 ? map.keyAt(i) : map.valueAt(i);
            }
        };
    }
}
