// Stand-in for a registry of keys kept alive while something uses them (saveable-state and cleaner keys).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class KeyRegistry {
    public final Set<Object> keys = new LinkedHashSet<>();

    public void retain(Object key) {
        keys.add(key);
    }

    public void unregister(Object key) {
        keys.remove(key);
    }
}
