// Stand-in for the renamed visibility tracker (a host): keeps the session id it was given.
package visibility;

public final class VisibilityManager {
    public String sessionId;
}
