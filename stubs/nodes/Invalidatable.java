// Stand-in for the renamed Compose node that can be invalidated.
package nodes;

public interface Invalidatable {
    void invalidate();
}
