/*
 * perform does nothing but call the handler's run, so a null handler throws NullPointerException.
 */
package app.lookup;

/**
 * A feedback handler read from the node's locals; perform runs it.
 */
public interface Lookup {
    void run();

    static void perform(Lookup handler) {
        handler.run();
    }
}
