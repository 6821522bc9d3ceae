/*
 * One mutable field; null means no bookmark marks the current page.
 */
package unnamed;

/** The reader's bookmark state as the bookmark button reads it: the bookmark at the current page, if any. */
public final class BookmarkState {
    public Bookmark currentBookmark;
}
