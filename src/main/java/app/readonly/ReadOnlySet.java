/*
 * Lets subclasses report a set's size through count, which the final size override returns.
 */
package app.readonly;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlySet extends AbstractSet implements Set, KMappedMarker {
    public ReadOnlySet() {}

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    public ReadOnlySet(int ignored) {}
}
