// Stand-in for Compose's withTransform epilogue: restores the canvas and the saved draw size.
package scopes;

import drawing.DrawContext;

public final class ScopeUtils {
    private ScopeUtils() {}

    public static void restore(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
