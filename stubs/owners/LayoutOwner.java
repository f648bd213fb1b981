// Stand-in for Compose's Owner of attached nodes: makes graphics handles.
package owners;

import graphics.GraphicsHandle;

public final class LayoutOwner {
    public GraphicsHandle createGraphicsHandle() {
        return new GraphicsHandle(this);
    }
}
