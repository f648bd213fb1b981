// Stand-in for the renamed saved-state lifecycle observer, made with a kind and the owner it restores.
package saving;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.u_2;

public final class SavingObserver implements LifecycleObserver {
    public final int kind;
    public final u_2 owner;

    public SavingObserver(int kind, u_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
