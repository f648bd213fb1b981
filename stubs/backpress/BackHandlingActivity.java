// Stand-in for React Native's back-handling activity: an Activity with a back dispatcher.
package backpress;

import android.app.Activity;

public class BackHandlingActivity extends Activity {
    private final BackDispatcher backDispatcher = new BackDispatcher();

    public BackDispatcher backDispatcher() {
        return backDispatcher;
    }
}
