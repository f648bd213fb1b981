// Stand-in for a renamed Kotlin helper that builds the IllegalStateException of error(value).
package w;

public final class i0_2 {
    private i0_2() {}

    public static IllegalStateException f(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }
}
