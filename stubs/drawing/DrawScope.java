// Stand-in for Compose's DrawScope: its draw context, size and layout direction.
package drawing;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * A plain class here, whereas Compose's DrawScope is an interface that also declares the draw
 * calls.
 */
public class DrawScope {
    private final DrawContext drawContext;
    private final LayoutDirection layoutDirection;

    public DrawScope(DrawContext drawContext, LayoutDirection layoutDirection) {
        this.drawContext = drawContext;
        this.layoutDirection = layoutDirection;
    }

    public DrawContext getDrawContext() {
        return drawContext;
    }

    public long getSize() {
        return drawContext.getSize();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
