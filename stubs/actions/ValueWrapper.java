// Stand-in for the renamed merged draw lambda that keeps a value, its kind and one extra capture.
package actions;

public final class ValueWrapper {
    public final Object value;
    public final int kind;
    public final Object extra;

    public ValueWrapper(Object value, int kind, Object extra) {
        this.value = value;
        this.kind = kind;
        this.extra = extra;
    }
}
