// Stand-in for Compose's URLSpanCache: spans made for URL annotations and links, reused while their keys live.
package unnamed;

import java.util.WeakHashMap;

public final class SpanCache {
    public final WeakHashMap urlSpans = new WeakHashMap();
    public final WeakHashMap linkSpans = new WeakHashMap();
    public final WeakHashMap clickableSpans = new WeakHashMap();
}
