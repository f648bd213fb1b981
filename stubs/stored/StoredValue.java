// Stand-in for the renamed stored value object.
package stored;

public final class StoredValue {}
