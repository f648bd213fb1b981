// Stand-in for the host activity: records the theme it was given.
package host;

public class ThemeWindow {
    public int theme;

    public void setTheme(int theme) {
        this.theme = theme;
    }
}
