// Stand-in for the renamed result of React Native's instance task: the context and whether to resume it.
package instances;

import com.facebook.react.bridge.ReactContext;

public final class ContextResult {
    public final ReactContext context;
    public final boolean shouldResume;

    public ContextResult(ReactContext context, boolean shouldResume) {
        this.context = context;
        this.shouldResume = shouldResume;
    }
}
