// Stand-in for a renamed library class that hands out one shared instance, m.
package Wa;

public final class w_2 {
    public static final w_2 m = new w_2();

    private w_2() {}
}
