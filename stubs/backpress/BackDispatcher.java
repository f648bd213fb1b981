// Stand-in for androidx OnBackPressedDispatcher: runs the latest added back callback.
package backpress;

import java.util.ArrayList;
import java.util.List;

public final class BackDispatcher {
    private final List<Runnable> callbacks = new ArrayList<>();

    public void addCallback(Runnable callback) {
        callbacks.add(callback);
    }

    public void handleBack() {
        if (!callbacks.isEmpty()) {
            // Runs the last added callback in every case, unlike androidx, which skips disabled
            // callbacks and otherwise runs its fallback.
            callbacks.get(callbacks.size() - 1).run();
        }
    }
}
