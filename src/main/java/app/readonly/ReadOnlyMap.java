/*
 * Provides a map base in which every mutator throws UnsupportedOperationException, and reads go
 * through the subclass cast to MapBuilder for length and entry views. Equality, hashing and
 * containsValue are all derived from entrySet.
 */
package app.readonly;

import adapters.MapValues;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import maps.MapBuilder;
import maps.MapEntries;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Every concrete subclass must be a MapBuilder; the size, isEmpty, entrySet, keySet, values and
 * equals methods cast this to it.
 */
public abstract class ReadOnlyMap implements Map, KMappedMarker {
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(Object other) {
        // Linear scan over all entries; an empty map returns false at once.
        Set entries = entrySet();
        if (entries.isEmpty()) {
            return false;
        }
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            boolean matches = Intrinsics.areEqual(((Map.Entry) iterator.next()).getValue(), other);
            if (matches) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        // Each call builds a new entry view of mode 0 over this map; keySet uses mode 1.
        return new MapEntries((MapBuilder) this, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        int size = ((MapBuilder) this).length;
        Map otherMap = (Map) other;
        // Maps with different sizes are rejected before any entry is compared.
        if (otherMap.size() != size) {
            return false;
        }
        Iterable entries = otherMap.entrySet();
        if (((entries instanceof Collection) && ((Collection) entries).isEmpty()) == false) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                boolean matches;
                if (entry != null) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object mapped = get(key);
                    matches = Intrinsics.areEqual(value, mapped);
                    if (matches) {
                        // A null lookup result also needs containsKey, because get returns null
                        // both for an absent key and for a key mapped to null: other {a=null}
                        // against this {b=null} fails here.
                        if (mapped == null) {
                            matches = containsKey(key);
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                if (matches == false) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing the entry set keeps equal maps with equal hashes, as the Map contract requires.
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return ((MapBuilder) this).length == 0;
    }

    @Override
    public final Set keySet() {
        return new MapEntries((MapBuilder) this, 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return ((MapBuilder) this).length;
    }

    @Override
    public final String toString() {
        // Entries are joined with ", " inside braces, and each is formatted by DispatchingLambda
        // kind 0, e.g. {a=1, b=2}.
        return CollectionHelpers.joinToString(entrySet(), ", ", "{", "}", new DispatchingLambda(0, this), 24);
    }

    @Override
    public final Collection values() {
        // Values view of mode 1 over the same builder.
        return new MapValues(1, (MapBuilder) this);
    }
}
