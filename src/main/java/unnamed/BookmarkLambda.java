/*
 * Holds a bookmark and a callback so the hand-over waits until compute runs.
 */
package unnamed;

/** Hands a bookmark to a callback when run: kind 0 is its row's open action, 1 its delete action. */
public final class BookmarkLambda implements Computation {
    public final Mapper callback;
    public final Bookmark bookmark;
    public final int kind;

    public BookmarkLambda(Mapper callback, Bookmark bookmark, int kind) {
        this.callback = callback;
        this.bookmark = bookmark;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        // The callback receives the bookmark on every run; its result is discarded and Unit is
        // returned.
        callback.invoke(bookmark);
        return kotlin.Unit.INSTANCE;
    }
}
