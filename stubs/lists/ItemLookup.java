// Stand-in for the renamed lazy-list item lookup: resolves an index within its owner.
package lists;

public abstract class ItemLookup {
    public final Object owner;

    protected ItemLookup(Object owner) {
        this.owner = owner;
    }

    public abstract Object resolve(int index, Object owner);
}
