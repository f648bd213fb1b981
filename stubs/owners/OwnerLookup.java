// Stand-in for Compose's requireOwner: the owner a node is attached to, or an error if detached.
package owners;

import nodes.DrawNode;

public final class OwnerLookup {
    private OwnerLookup() {}

    public static LayoutOwner requireOwner(DrawNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }
}
