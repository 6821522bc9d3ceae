/*
 * Holds one shared Cache, built once at class load with CacheSettings(20).
 */
package unnamed;

public abstract class CacheHolder {
    public static final Cache cache;

    static {
        CacheSettings settings = new CacheSettings(20);
        cache = new Cache(settings);
    }
}
