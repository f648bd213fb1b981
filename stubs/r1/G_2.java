// Stand-in for a renamed Compose packing helper: joins two ints into one long.
package r1;

public final class G_2 {
    private G_2() {}

    // high 32 bits, then low 32 bits
    public static long b(int high, int low) {
        return ((long) high << 32) | (low & 0xffffffffL);
    }
}
