// Stand-in for the renamed Kotlin intrinsics under a second name: equality is lb.j_2's, the parameter check the stdlib's.
package internal;

import kotlin.jvm.internal.Intrinsics;
import lb.j_2;

public final class NullChecks {
    private NullChecks() {}

    public static boolean areEqual(Object a, Object b) {
        return j_2.c(a, b);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
