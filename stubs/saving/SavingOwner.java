// Stand-in for the renamed saved-state owner: a lifecycle owner with its own lifecycle.
package saving;

import androidx.lifecycle.OwnerLifecycle;
import androidx.lifecycle.u_2;

public final class SavingOwner implements u_2 {
    private final OwnerLifecycle lifecycle = new OwnerLifecycle();

    @Override
    public OwnerLifecycle g() {
        return lifecycle;
    }
}
