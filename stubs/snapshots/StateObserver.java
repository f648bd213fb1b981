// Stand-in for the renamed snapshot state observer: a lock and the scope whose reads are recorded.
package snapshots;

public class StateObserver {
    public final Object lock = new Object();
    public ObservedScope currentScope;

    public StateObserver(ObservedScope currentScope) {
        this.currentScope = currentScope;
    }
}
