// Stand-in for the renamed map-builder values view; kind 1 is the only one used.
package adapters;

import java.util.AbstractCollection;
import java.util.Iterator;

import maps.MapBuilder;
import maps.MapEntries;

public final class MapValues extends AbstractCollection {
    private final MapBuilder map;

    public MapValues(int kind, MapBuilder map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.length;
    }

    @Override
    public Iterator iterator() {
        return new MapEntries(map, 2).iterator();
    }
}
