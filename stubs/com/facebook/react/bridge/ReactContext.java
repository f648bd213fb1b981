// Stand-in for React Native's ReactContext: a context wrapper that knows the resumed activity and counts the host resumes it is told of.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    public int resumeCount;
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    /**
     * Only records the activity and counts, unlike React Native, which also calls its lifecycle
     * event listeners.
     */
    public void onHostResume(Activity activity) {
        currentActivity = activity;
        resumeCount++;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
