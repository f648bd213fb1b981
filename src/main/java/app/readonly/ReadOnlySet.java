package app.readonly;

import java.util.AbstractSet;
import java.util.Set;

import markers.SetMarker;

/**
 * size comes from count.
 */
public abstract class ReadOnlySet extends AbstractSet implements Set, SetMarker {
    public ReadOnlySet() {}

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    /**
     * The argument is ignored.
     */
    public ReadOnlySet(int ignored) {}
}
