// Stand-in for Compose's SnapshotStateMap (mutableStateMapOf()): a map whose writes are seen by the next composition and draw.
package unnamed;

import java.util.LinkedHashMap;

/**
 * This is a plain locked map: unlike SnapshotStateMap, its reads are not observed and its writes
 * start no recomposition.
 */
public final class StateMap {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    public synchronized Object remove(Object key) {
        return entries.remove(key);
    }
}
