// Stand-in for the renamed Compose precondition helper: a failed check throws IllegalStateException.
package diagnostics;

public final class Checks {
    private Checks() {}

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
