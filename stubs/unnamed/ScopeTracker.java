// Stand-in for Compose's snapshot read tracking of one observing node: the states it read, the
// read states held by index, each node's flags and the block to run on the next change.
package unnamed;

import androidx.collection.MutableScatterMap;

import java.util.HashMap;
import java.util.HashSet;

public final class ScopeTracker {
    public boolean detached;
    public final MutableScatterMap<Object, Object> holder = new MutableScatterMap<>();
    public final HashSet<ScopeKey> observed = new HashSet<>();
    public final HashMap<Object, Long> flags = new HashMap<>();
    public Mapper pending;

    public void remove(ScopeKey key) {
        observed.remove(key);
    }

    /** Keeps the node's flag bits under mask, then sets bits. */
    public void updateFlags(Object node, long mask, long bits) {
        Long current = flags.get(node);
        flags.put(node, (current == null ? 0L : current) & mask | bits);
    }
}
