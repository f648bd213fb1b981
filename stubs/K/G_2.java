// Stand-in for a renamed Compose lazy-list state: the first visible item's index and scroll offset.
package K;

public class G_2 {
    public final int index;
    public final int offset;

    public G_2(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
