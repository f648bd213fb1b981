// Stand-in for the renamed saved-state owner: a lifecycle owner with its own lifecycle.
package saving;

import androidx.lifecycle.OwnerLifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class SavingOwner implements LifecycleOwner {
    private final OwnerLifecycle lifecycle = new OwnerLifecycle();

    @Override
    public OwnerLifecycle getLifecycle() {
        return lifecycle;
    }
}
