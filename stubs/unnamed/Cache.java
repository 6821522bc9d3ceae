// Stand-in for a shared least-recently-used cache sized by its settings.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Cache {
    public final CacheSettings settings;
    private final LinkedHashMap<Object, Object> entries;

    public Cache(CacheSettings settings) {
        this.settings = settings;
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > Cache.this.settings.maxSize;
            }
        };
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized void put(Object key, Object value) {
        entries.put(key, value);
    }
}
