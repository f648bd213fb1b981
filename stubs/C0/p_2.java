// Stand-in for the renamed Compose Saver: k saves a value in a scope, e restores it.
package C0;

public interface p_2 {
    Object k(e_2 scope, Object value);

    Object e(Object saved);
}
