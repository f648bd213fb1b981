// Stand-in for the renamed per-scope read map of the snapshot observer: which values each owner read.
package snapshots;

import collections.ReadSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ObservedScope {
    public Object owner;
    public int readToken;
    public ReadSet reads;
    public final ScopeReads scopeReads = new ScopeReads();
    public final Map<Object, Set<Object>> valueOwners = new HashMap<>();

    public ObservedScope(Object owner, int readToken) {
        this.owner = owner;
        this.readToken = readToken;
    }

    /** Stores the read under the token; a value read for the first time in reads gains the owner. */
    public void recordRead(Object value, int token, Object owner, ReadSet reads) {
        if (reads.tokens.put(value, token) == null) {
            valueOwners.computeIfAbsent(value, k -> new HashSet<>()).add(owner);
        }
    }

    /** The read set of each owner. */
    public static final class ScopeReads extends HashMap<Object, ReadSet> {
        public void set(Object owner, ReadSet reads) {
            put(owner, reads);
        }
    }
}
