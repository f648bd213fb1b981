// Stand-in for Compose's bring-into-view calculation: the scroll that shows a rectangle in a container.
package contextmenu;

import androidx.compose.ui.geometry.Rect;
import layout.Point;

public final class Resolver {
    private Resolver() {}

    /**
     * The rectangle is first clamped to the child's bounds; then each axis scrolls by the least
     * amount that shows it (its leading edge when it is larger than the container).
     */
    public static Point resolve(Rect rect, Point childSize, Point containerSize) {
        return new Point(
                distance(rect.getLeft(), rect.getRight(), childSize.x(), containerSize.x()),
                distance(rect.getTop(), rect.getBottom(), childSize.y(), containerSize.y()));
    }

    private static int distance(float lead, float trail, int child, int container) {
        lead = Math.max(0, Math.min(lead, child));
        trail = Math.max(0, Math.min(trail, child));
        if (lead >= 0 && trail <= container) {
            return 0;
        }
        return (int) (trail - lead > container ? lead : trail - container);
    }
}
