// Stand-in for the renamed Kotlin intrinsics helper: null-safe equality and array iterator.
package lb;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.ArrayIteratorKt;

public final class j_2 {
    private j_2() {}

    public static boolean c(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static Iterator<Object> j(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
