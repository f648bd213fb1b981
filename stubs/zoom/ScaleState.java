// Stand-in for a renamed scale holder.
package zoom;

public final class ScaleState {
    private final float scale;

    public ScaleState(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }
}
