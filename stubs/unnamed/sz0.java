// Stand-in for Compose's MutableIntObjectMap under its obfuscated name: b gets, h puts.
package unnamed;

import java.util.HashMap;

public final class sz0 {
    private final HashMap<Integer, Object> map;

    public sz0() {
        this.map = new HashMap<>();
    }

    public sz0(int initialCapacity) {
        this.map = new HashMap<>(Math.max(initialCapacity, 1));
    }

    /**
     * Each call takes the lock, unlike Compose's MutableIntObjectMap, which is not synchronized.
     */
    public synchronized Object b(int key) {
        return map.get(key);
    }

    public synchronized void h(int key, Object value) {
        map.put(key, value);
    }
}
