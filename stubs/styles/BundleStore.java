// Stand-in for the renamed store of a saved Bundle in SharedPreferences.
package styles;

import android.content.SharedPreferences;

public final class BundleStore {
    public final SharedPreferences preferences;

    public BundleStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
