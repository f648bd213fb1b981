// Stand-in for the renamed Compose vector of nodes: entries, of which the first count are in use.
package anchors;

public class ScrollAnchor {
    public Object[] entries;
    public int count;

    public ScrollAnchor(Object[] entries, int count) {
        this.entries = entries;
        this.count = count;
    }
}
