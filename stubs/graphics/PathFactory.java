// Stand-in for Compose's Path() factory.
package graphics;

public final class PathFactory {
    private PathFactory() {}

    public static Path create() {
        return new Path();
    }
}
