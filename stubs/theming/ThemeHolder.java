// Stand-in for the renamed theme switcher: the activity to theme and the listener told afterwards.
package theming;

import host.ThemeWindow;

public final class ThemeHolder {
    public final ThemeWindow activity;
    public final Listener listener;

    public ThemeHolder(ThemeWindow activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public interface Listener {
        void onThemeApplied(ThemeWindow activity, ThemeHolder holder);
    }
}
