// Stand-in for androidx.collection's MutableIntIntMap as the accessibility delegate reads it: -1 for an absent key.
package unnamed;

import java.util.HashMap;

public final class IntIntMap {
    private final HashMap<Integer, Integer> map = new HashMap<>();

    public void put(int key, int value) {
        map.put(key, value);
    }

    public int get(int key) {
        Integer value = map.get(key);
        // An absent key gives -1 here, unlike androidx.collection, whose get throws.
        return value != null ? value : -1;
    }

    public void clear() {
        map.clear();
    }
}
