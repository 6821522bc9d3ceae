// Stand-in for Compose's TypefaceResult.Immutable: a resolved typeface, cacheable or not.
package unnamed;

public final class Loaded {
    public final Object value;
    public final boolean cacheable;

    public Loaded(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
