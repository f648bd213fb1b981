// Stand-in for the renamed text-field cursor state: the cursor's packed position.
package selection;

public class CursorState {
    private final long position;

    public CursorState(long position) {
        this.position = position;
    }

    public long position() {
        return position;
    }
}
