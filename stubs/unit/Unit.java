// Stand-in for kotlin.Unit under its renamed name: INSTANCE is the real Unit.
package unit;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
