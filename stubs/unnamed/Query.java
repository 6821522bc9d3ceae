// Stand-in for Compose's FontFamilyResolverImpl: resolves a typeface request from a font list or the platform.
package unnamed;

public final class Query {
    public final FontAdapter cache;
    public final FontSource source;
    public final Loader loader;
    public final PlatformHolder platformHolder;

    public Query(FontAdapter cache, FontSource source, Loader loader, PlatformHolder platformHolder) {
        this.cache = cache;
        this.source = source;
        this.loader = loader;
        this.platformHolder = platformHolder;
    }
}
