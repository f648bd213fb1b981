// Stand-in for Compose's ContentDrawScope: a draw scope whose content is drawn on request.
package nodes;

import androidx.compose.ui.unit.LayoutDirection;

import drawing.DrawContext;
import drawing.DrawScope;

public final class GraphicsScope extends DrawScope {
    private final Runnable content;

    public GraphicsScope(DrawContext drawContext, Runnable content) {
        super(drawContext, LayoutDirection.Ltr);
        this.content = content;
    }

    // The middle of the size, packed like the size: x in the upper 32 bits.
    public long getCenter() {
        long size = getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2;
        float y = Float.intBitsToFloat((int) size) / 2;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public void drawContent() {
        content.run();
    }
}
