// Stand-in for Compose's DrawContext: the canvas, the packed size, and the transform on that canvas.
package drawing;

import graphics.Canvas;
import platform.CanvasRotator;

public final class DrawContext {
    private final Canvas canvas;
    private long size;
    public final CanvasRotator transform;

    public DrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new CanvasRotator(canvas);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
