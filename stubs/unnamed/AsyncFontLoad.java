// Stand-in for Compose's AsyncFontListLoader: the fonts left to load, the typeface so far, and where results go.
package unnamed;

import java.util.List;

public final class AsyncFontLoad {
    public final List pending;
    public Object value;
    public final Request request;
    public final CacheStore store;
    public final Invokable onLoaded;
    public final FontSource source;

    public AsyncFontLoad(List pending, Object value, Request request, CacheStore store, Invokable onLoaded, FontSource source) {
        this.pending = pending;
        this.value = value;
        this.request = request;
        this.store = store;
        this.onLoaded = onLoaded;
        this.source = source;
    }
}
