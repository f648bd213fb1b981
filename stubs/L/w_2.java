// Stand-in for a renamed Compose lazy-layout state rebuilt from a saved index and scroll offset.
package L;

public class w_2 {
    public final int index;
    public final int offset;

    public w_2(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
