// Stand-in for the renamed Kotlin Unit type; s_2.a is its one value.
package Va;

public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
