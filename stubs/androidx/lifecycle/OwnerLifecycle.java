// Stand-in for the androidx Lifecycle of an owner: keeps the observers added to it and stays INITIALIZED.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OwnerLifecycle extends Lifecycle {
    private final List<LifecycleObserver> observers = new ArrayList<>();

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return State.INITIALIZED;
    }

    public List<LifecycleObserver> getObservers() {
        return Collections.unmodifiableList(observers);
    }
}
