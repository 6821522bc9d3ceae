// Stand-in for the settings of a shared cache: how many entries it keeps.
package unnamed;

public final class CacheSettings {
    public final int maxSize;

    public CacheSettings(int maxSize) {
        this.maxSize = maxSize;
    }
}
