// Stand-in for androidx's LruCache as the font cache uses it: keeps the most recently used entries up to a limit.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecentCache {
    public final LinkedHashMap<Object, Object> map;

    /**
     * Unlike androidx LruCache, there is no maxSize check, null keys are allowed, and there is no
     * locking.
     */
    public RecentCache(final int maxSize) {
        this.map = new LinkedHashMap<Object, Object>(16, 0.75F, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
