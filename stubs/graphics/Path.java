// Stand-in for Compose's Path, made of rectangles; op 1 (intersect) keeps the overlaps of two paths.
package graphics;

import androidx.compose.ui.geometry.Rect;

import java.util.ArrayList;
import java.util.List;

public final class Path {
    public final List<Rect> rects = new ArrayList<>();

    public static void addRect(Path path, Rect rect) {
        path.rects.add(rect);
    }

    /**
     * Throws for any operation but 1 (intersect), unlike Compose; true here means overlaps remain,
     * not that the operation succeeded.
     */
    public boolean op(Path first, Path second, int operation) {
        if (operation != 1) {
            throw new UnsupportedOperationException("path operation " + operation);
        }
        rects.clear();
        for (Rect a : first.rects) {
            for (Rect b : second.rects) {
                float left = Math.max(a.getLeft(), b.getLeft());
                float top = Math.max(a.getTop(), b.getTop());
                float right = Math.min(a.getRight(), b.getRight());
                float bottom = Math.min(a.getBottom(), b.getBottom());
                if (left < right && top < bottom) {
                    rects.add(new Rect(left, top, right, bottom));
                }
            }
        }
        return !rects.isEmpty();
    }

    @Override
    public String toString() {
        return rects.toString();
    }
}
