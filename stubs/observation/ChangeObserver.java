// Stand-in for the renamed Compose SnapshotStateObserver: scopes, a lock, and changes waiting to be drained.
package observation;

import vectors.ScrollAnchor;

import java.util.ArrayList;
import java.util.List;

public final class ChangeObserver {
    public final Object lock = new Object();
    public boolean sendingNotifications;
    public final ScrollAnchor scopes = new ScrollAnchor();
    private final List<Object[]> pending = new ArrayList<>();

    /** Records that value changed for scope; it is invalidated on the next drain. */
    public void changed(ObservedScope scope, Object value) {
        synchronized (lock) {
            pending.add(new Object[] {scope, value});
        }
    }

    /** Moves pending changes into their scopes' invalidated sets; true if there were any. */
    public boolean drainChanges() {
        synchronized (lock) {
            for (Object[] change : pending) {
                ((ObservedScope) change[0]).invalidated.add(change[1]);
            }
            boolean any = !pending.isEmpty();
            pending.clear();
            return any;
        }
    }
}
