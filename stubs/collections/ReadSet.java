// Stand-in for the renamed object-to-int map that holds the values one scope read, with their read token.
package collections;

import java.util.HashMap;
import java.util.Map;

public final class ReadSet {
    public final Map<Object, Integer> tokens = new HashMap<>();
}
