// Stand-in for the renamed helper that turns an element left in an iteration into the error to throw.
package failures;

import java.util.Iterator;

public final class IterationErrors {
    private IterationErrors() {}

    public static RuntimeException fromIterator(Iterator<?> iterator) {
        return (RuntimeException) guard.Guard.INSTANCE.unexpected(iterator);
    }
}
