// Stand-in for the renamed Kotlin Unit: its one instance is a.
package Va;

public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {}
}
