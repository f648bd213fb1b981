// Stand-in for the renamed shape path: the outline's vertices as x, y pairs.
package graphics;

public final class ShapePath {
    public final float[] points;

    public ShapePath(float[] points) {
        this.points = points;
    }
}
