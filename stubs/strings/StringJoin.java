// Stand-in for the renamed Kotlin string-plus intrinsic.
package strings;

public final class StringJoin {
    private StringJoin() {}

    public static String concat(String first, Object second) {
        return first + second;
    }
}
