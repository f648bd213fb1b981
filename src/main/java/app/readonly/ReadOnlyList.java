/*
 * Lets subclasses provide a list size through count, and maps index-based remove onto removeAt.
 */
package app.readonly;

import java.util.AbstractList;
import java.util.List;

import markers.ListMarker;

/**
 * Both final overrides delegate, so subclasses supply count and removeAt instead of size and
 * remove.
 */
public abstract class ReadOnlyList extends AbstractList implements List, ListMarker {
    public ReadOnlyList() {}

    public abstract int count();

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return count();
    }

    public ReadOnlyList(int ignored) {}
}
