// Stand-in for a saved-state registry: providers registered by key, saved into a Bundle.
package saving;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class SavedStateRegistry {
    private final Map<String, Supplier<Bundle>> providers = new LinkedHashMap<>();

    public void register(String key, Supplier<Bundle> provider) {
        // Overwrites a duplicate key; androidx's SavedStateRegistry throws
        // IllegalArgumentException there.
        providers.put(key, provider);
    }

    /** Puts each registered provider's state into out under its key. */
    public void saveInto(Bundle out) {
        for (Map.Entry<String, Supplier<Bundle>> entry : providers.entrySet()) {
            out.putBundle(entry.getKey(), entry.getValue().get());
        }
    }
}
