// Stand-in for the renamed lookup of a value by index.
package indexing;

public interface IndexLookup {
    Object lookup(int index);
}
