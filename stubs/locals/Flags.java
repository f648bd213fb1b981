// Stand-in for the renamed composition locals holder; lookupKey is the local of the feedback handler.
package locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Flags {
    private Flags() {}

    public static final ProvidableCompositionLocal lookupKey = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal lookupKey not present");
    });
}
