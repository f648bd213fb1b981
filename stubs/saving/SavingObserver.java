// Stand-in for the renamed saved-state lifecycle observer, made with a kind and the owner it restores.
package saving;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SavingObserver implements LifecycleObserver {
    public final int kind;
    public final LifecycleOwner owner;

    public SavingObserver(int kind, LifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
