// Stand-in for the renamed merged runnable that React Native's host defers to its executor.
package work;

import async.PendingTask;
import com.facebook.react.runtime.ReactHostImpl;

public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public DeferredTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                // A faulted instance task: its error goes to the host.
                ((ReactHostImpl) target).handleHostException(((PendingTask) argument).getError());
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
