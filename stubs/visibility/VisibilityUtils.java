// Stand-in for the renamed visibility helpers.
package visibility;

public final class VisibilityUtils {
    private VisibilityUtils() {}

    public static void setSessionId(VisibilityManager manager, String sessionId) {
        manager.sessionId = sessionId;
    }
}
