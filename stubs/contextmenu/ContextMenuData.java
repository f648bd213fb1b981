// Stand-in for Compose's text context menu data node: the payload it hands to a traversal.
package contextmenu;

import nodes.NodeRef;

public final class ContextMenuData implements NodeRef {
    public final Object payload;

    public ContextMenuData(Object payload) {
        this.payload = payload;
    }
}
