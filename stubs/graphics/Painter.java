// Stand-in for Compose's Path.addOutline helper: adds an outline's rectangle to a path.
package graphics;

import androidx.compose.ui.geometry.Rect;

public final class Painter {
    private Painter() {}

    public static void addOutline(Path path, Rect outline) {
        Path.addRect(path, outline);
    }
}
