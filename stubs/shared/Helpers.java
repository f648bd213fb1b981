// Stand-in for Expo modules core's trace helper: opens an Android trace section named tag + name.
package shared;

import android.os.Trace;

public final class Helpers {
    private Helpers() {}

    public static void beginTrace(String tag, String name) {
        Trace.beginSection(tag + name);
    }
}
