// Stand-in for a library resource request as a lazy load runs it: the key to load and the loader that loads it.
package unnamed;

public final class ResourceRef {
    public final Loader loader;
    public final Object key;

    public ResourceRef(Loader loader, Object key) {
        this.loader = loader;
        this.key = key;
    }

    public interface Loader {
        Object load(Object key);
    }
}
