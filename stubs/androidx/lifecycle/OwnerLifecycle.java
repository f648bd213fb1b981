// Stand-in for the renamed androidx Lifecycle of an owner: keeps the observers added with a().
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OwnerLifecycle {
    private final List<LifecycleObserver> observers = new ArrayList<>();

    public void a(LifecycleObserver observer) {
        observers.add(observer);
    }

    public List<LifecycleObserver> getObservers() {
        return Collections.unmodifiableList(observers);
    }
}
