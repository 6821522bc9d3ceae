// Stand-in for Kotlin's MapsKt (mapCapacity, toMap of pairs) under its obfuscated facade name.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class tw0 {
    private tw0() {
    }

    /** The HashMap capacity that holds expectedSize entries without rehashing. */
    public static int V(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }

    /** A map of the pairs (u71) in order; a later pair overwrites an earlier one with the same key. */
    public static Map W(List pairs) {
        if (pairs.isEmpty()) {
            return Collections.emptyMap();
        }
        // A single pair also gets a LinkedHashMap here, whereas Kotlin's toMap returns a read-only
        // singleton map for it.
        LinkedHashMap map = new LinkedHashMap(V(pairs.size()));
        for (Object item : pairs) {
            u71 pair = (u71) item;
            map.put(pair.f, pair.g);
        }
        return map;
    }
}
