// Stand-in for the renamed Compose FontWeight: a weight from 1 to 1000, w the normal one (400).
package v1;

public final class l {
    public static final l w = new l(400);

    public final int m;

    public l(int m) {
        this.m = m;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l && ((l) other).m == m;
    }

    @Override
    public int hashCode() {
        return m;
    }
}
