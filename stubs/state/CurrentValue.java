// Stand-in for a renamed value source that answers its current value.
package state;

public interface CurrentValue<T> {
    T current();
}
