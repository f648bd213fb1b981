// Stand-in for Compose's Path, made of rectangles; op 1 (intersect) keeps the overlaps of two paths.
package graphics;

import geometry.BringIntoViewRect;

import java.util.ArrayList;
import java.util.List;

public final class Path {
    public final List<BringIntoViewRect> rects = new ArrayList<>();

    public static void addRect(Path path, BringIntoViewRect rect) {
        path.rects.add(rect);
    }

    public boolean op(Path first, Path second, int operation) {
        if (operation != 1) {
            throw new UnsupportedOperationException("path operation " + operation);
        }
        rects.clear();
        for (BringIntoViewRect a : first.rects) {
            for (BringIntoViewRect b : second.rects) {
                float left = Math.max(a.left(), b.left());
                float top = Math.max(a.top(), b.top());
                float right = Math.min(a.right(), b.right());
                float bottom = Math.min(a.bottom(), b.bottom());
                if (left < right && top < bottom) {
                    rects.add(new BringIntoViewRect(left, top, right, bottom));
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
