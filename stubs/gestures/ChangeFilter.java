// Stand-in for a renamed pointer-type filter.
package gestures;

public interface ChangeFilter {
    boolean accepts(int type);
}
