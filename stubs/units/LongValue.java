// Stand-in for the renamed box of one long value.
package units;

public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
