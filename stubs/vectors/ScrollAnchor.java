// Stand-in for the renamed Compose MutableVector: content array and size, grown on add.
package vectors;

import java.util.Arrays;

public final class ScrollAnchor {
    public Object[] content = new Object[16];
    public int size;

    /**
     * Returns nothing, whereas Compose MutableVector.add returns true.
     */
    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }
}
