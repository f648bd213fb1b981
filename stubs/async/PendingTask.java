// Stand-in for React Native's task type: a finished task with a result or an error.
package async;

public final class PendingTask {
    private final Object result;
    private final Exception error;

    public PendingTask(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean isFaulted() {
        return error != null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getError() {
        return error;
    }
}
