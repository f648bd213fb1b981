// Stand-in for the renamed Compose snapshot observer's scope map: invalidated values and their callback.
package observation;

import collections.LocalHandle;

import kotlin.jvm.functions.Function1;

public final class ObservedScope {
    public final LocalHandle invalidated = new LocalHandle();
    public final Function1 onChanged;

    public ObservedScope(Function1 onChanged) {
        this.onChanged = onChanged;
    }
}
