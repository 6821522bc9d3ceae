/*
 * Two final fields; the one-argument constructor delegates with weight 0L.
 */
package unnamed;

/**
 * A cached value with the weight it counts against its cache's size limit (0 in caches that
 * count entries rather than weigh them).
 */
public final class CacheEntry {
    public final long weight;
    public final Object value;

    public CacheEntry(long weight, Object value) {
        this.weight = weight;
        this.value = value;
    }

    public CacheEntry(Object value) {
        this(0L, value);
    }
}
