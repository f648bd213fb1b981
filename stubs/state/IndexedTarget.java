// Stand-in for a renamed target that takes an index.
package state;

public interface IndexedTarget {
    void setIndex(int index);
}
