// Stand-in for Compose's AndroidCanvas bridge: the android.graphics.Canvas behind a Compose canvas.
package graphics;

public final class CanvasAdapter {
    private CanvasAdapter() {}

    public static android.graphics.Canvas nativeCanvas(Canvas canvas) {
        return canvas.nativeCanvas;
    }
}
