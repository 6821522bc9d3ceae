/*
 * Names the three text styles used on a contents page.
 */
package unnamed;

/**
 * The text of a table-of-contents page: the book's title (centred, bold, larger), a chapter entry
 * and a nested entry (smaller).
 */
public enum TocTextRole {
    TITLE,
    CHAPTER,
    NESTED
}
