// Stand-in for a renamed saved text style record: an int, two strings, three longs and a flag.
package e0;

public final class d_2 {
    public final int a;
    public final String b;
    public final String c;
    public final long d;
    public final long e;
    public final long f;
    public final boolean g;

    // Kotlin's default-argument form: bit 6 of mask leaves g at its default, false.
    public d_2(int a, String b, String c, long d, long e, long f, boolean g, int mask) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = (mask & 64) == 0 && g;
    }
}
