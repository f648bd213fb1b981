// Stand-in for a renamed Compose state holder: keeps and returns its value.
package state;

public final class ListState {
    private final Object value;

    public ListState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
