// Stand-in for Compose's Canvas (a renderer): records each save, restore, rotation and drawn path in order.
package graphics;

import java.util.ArrayList;
import java.util.List;

/**
 * Records each call as a string and draws nothing, unlike Compose's Canvas, which draws onto its
 * native canvas.
 */
public final class Canvas {
    public final android.graphics.Canvas nativeCanvas;
    public final List<String> ops = new ArrayList<>();

    public Canvas(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        ops.add("save");
    }

    public void restore() {
        ops.add("restore");
    }

    public void rotate(float degrees, float pivotX, float pivotY) {
        ops.add("rotate " + degrees + " at " + pivotX + "," + pivotY);
    }

    public void drawPath(Path path) {
        ops.add("path " + path);
    }
}
