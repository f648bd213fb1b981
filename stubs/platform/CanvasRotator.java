// Stand-in for Compose's DrawTransform: rotates the canvas it draws on about a packed pivot offset.
package platform;

import graphics.Canvas;

public final class CanvasRotator {
    private final Canvas canvas;

    public CanvasRotator(Canvas canvas) {
        this.canvas = canvas;
    }

    public void rotate(long pivot, float degrees) {
        canvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
