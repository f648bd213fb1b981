// Stand-in for the renamed shape modifier node: its layer props, one per slot.
package shapes;

public class ShapeNode {
    private final LayerProps[] slots;

    public ShapeNode(LayerProps... slots) {
        this.slots = slots;
    }

    public static LayerProps propsFor(ShapeNode node, int slot) {
        return node.slots[slot];
    }
}
