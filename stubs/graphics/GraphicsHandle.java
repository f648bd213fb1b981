// Stand-in for the renamed Compose GraphicsLayer handle, made by the owner it belongs to.
package graphics;

public final class GraphicsHandle {
    public final Object owner;

    public GraphicsHandle(Object owner) {
        this.owner = owner;
    }
}
