// Stand-in for the renamed Kotlin intrinsics helper: null-safe equality and array-to-list.
package lb;

import java.util.Objects;

public final class j_2 {
    private j_2() {}

    public static boolean c(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
