// Stand-in for the renamed androidx.collection MutableScatterSet: elements plus one metadata byte a slot.
package collections;

import java.util.Arrays;

/**
 * Slot i holds an element when metadata byte i is under 0x80 (7 bits of its hash); 0x80 marks an
 * empty slot and 0xFF the end sentinel at index capacity. Capacity is 2^n - 1. Elements are
 * non-null.
 */
public final class LocalHandle {
    public Object[] elements;
    public long[] metadata;
    private int size;

    public LocalHandle() {
        init(7);
    }

    private void init(int capacity) {
        elements = new Object[capacity];
        metadata = new long[(capacity + 15) >> 3];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, 0xFF);
        size = 0;
    }

    private void setByte(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xFFL << shift) | ((long) value << shift);
    }

    private int byteAt(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    public boolean add(Object element) {
        int capacity = elements.length;
        int hash = element.hashCode() * 0x9E3779B9;
        int index = (hash >>> 7) % capacity;
        while (byteAt(index) != 0x80) {
            if (elements[index].equals(element)) {
                return false;
            }
            index = (index + 1) % capacity;
        }
        // Grows at 7/8 full, so a probe always ends on an empty slot.
        if (size >= capacity * 7 / 8) {
            Object[] old = elements;
            init(capacity * 2 + 1);
            for (Object e : old) {
                if (e != null) {
                    add(e);
                }
            }
            return add(element);
        }
        elements[index] = element;
        setByte(index, hash & 0x7F);
        size++;
        return true;
    }

    public void clear() {
        init(elements.length);
    }
}
