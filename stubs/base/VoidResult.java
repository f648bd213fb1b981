// Stand-in for kotlin.Unit under its renamed name: INSTANCE is the real Unit.
package base;

public final class VoidResult {
    private VoidResult() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
