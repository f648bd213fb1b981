// Stand-in for the renamed Compose snapshot observer's scope map: invalidated values and their callback.
package observation;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

public final class ObservedScope {
    public final MutableScatterSet<Object> invalidated = new MutableScatterSet<>();
    public final Function1 onChanged;

    public ObservedScope(Function1 onChanged) {
        this.onChanged = onChanged;
    }
}
