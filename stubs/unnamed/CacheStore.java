// Stand-in for Compose's AsyncTypefaceCache: loaded fonts in a recent cache, fonts that failed kept for good, under lock.
package unnamed;

import androidx.collection.MutableScatterMap;

public final class CacheStore {
    public final Object lock = new Object();
    public final RecentCache loaded = new RecentCache(16);
    public final MutableScatterMap failed = new MutableScatterMap();
}
