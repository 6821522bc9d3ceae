/*
 * Reordering these constants changes which header title each screen shows.
 */
package unnamed;

/** The screens of the reader's insert panel; the ordinal picks the header title: book, settings, bookmarks, position. */
public enum InsertScreen {
    MENU,
    SETTINGS,
    BOOKMARKS,
    PROGRESS
}
