// Stand-in for the screen header config view: it keeps its back-button icon and counts refreshes.
package headers;

public class HeaderConfig {
    public boolean updateSuppressed;
    public Object backButtonIcon;
    public int refreshCount;

    public void setBackButtonIcon$react_native_screens_release(Object icon) {
        backButtonIcon = icon;
    }

    public void refresh() {
        refreshCount++;
    }
}
