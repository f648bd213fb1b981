// Stand-in for a renamed Compose layer scope: h(int) sets one int setting, which it keeps.
package M0;

public class P_2 {
    private int setting;

    public void h(int value) {
        setting = value;
    }

    public int getSetting() {
        return setting;
    }
}
