// Stand-in for Compose's Path.addOutline helper: adds an outline's rectangle to a path.
package graphics;

import geometry.BringIntoViewRect;

public final class Painter {
    private Painter() {}

    public static void addOutline(Path path, BringIntoViewRect outline) {
        Path.addRect(path, outline);
    }
}
