// Stand-in for Compose collections' MutableObjectIntMap as the lazy key index fills it: item keys to their indices.
package unnamed;

import java.util.HashMap;

public final class IndexKeyMap {
    private final HashMap<Object, Integer> indices;

    public IndexKeyMap(int capacity) {
        this.indices = new HashMap<>(capacity);
    }

    public void put(int index, Object key) {
        indices.put(key, index);
    }
}
