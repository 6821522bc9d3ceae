/*
 * Wraps a key string so that maps keyed by it compare by content. box makes a fresh wrapper on
 * each call, but equals and hashCode use only url, so two boxes of the same string find the same
 * entry.
 */
package unnamed;

/** Key of a book on the shelf (its url/id), used to key the shelf's rects, sides and snapshots. */
public final class ShelfKey {
    public final String url;

    public ShelfKey(String url) {
        this.url = url;
    }

    public static ShelfKey box(String url) {
        return new ShelfKey(url);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShelfKey && url.equals(((ShelfKey) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "ShelfKey(url=" + url + ')';
    }
}
