// Stand-in for the renamed Kotlin listOf(vararg): a fixed-size list over the given items.
package sb;

import java.util.List;

public final class I_2 {
    private I_2() {}

    public static List<Object> b0(Object[] items) {
        return collections.CollectionUtils.asList(items);
    }
}
