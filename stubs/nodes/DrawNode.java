// Stand-in for the renamed Compose draw modifier node: its owner and its cached graphics handle.
package nodes;

import graphics.GraphicsHandle;

import owners.LayoutOwner;

public final class DrawNode {
    public final LayoutOwner owner;
    public GraphicsHandle graphicsHandle;

    public DrawNode(LayoutOwner owner) {
        this.owner = owner;
    }
}
