// Stand-in for the renamed record-introspection library's accessor interface: reads and writes a record's properties by index.
package descriptors;

/** Implemented once per record class; each index is the one its PropertyDescriptor carries. */
public interface PropertyAccessor {
    Object __pika$PropertyGet(Object instance, int index);

    void __pika$PropertySet(Object instance, int index, Object value);
}
