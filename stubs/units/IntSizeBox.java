// Stand-in for Compose's IntSize boxed: width in the upper 32 bits, height in the lower.
package units;

public final class IntSizeBox {
    public final long packed;

    public IntSizeBox(long packed) {
        this.packed = packed;
    }

    /** Whether two packed sizes are the same size. */
    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
