/*
 * Renaming a constant breaks books already saved under the old name. Reordering changes the
 * ordinals read elsewhere, which are currently OPEN 0, FRONT 1, BACK 2 and BOUNDARY 3.
 */
package unnamed;

/**
 * Where the reader stands relative to the book's pages: on the closed front cover, open on a
 * text page, on the back cover, or at a section boundary. Stored by name in books.cover.
 */
public enum PageStatus {
    // OPEN comes first: SegmentState.buildCursor and the view model's reset read the ordinals.
    OPEN,
    FRONT,
    BACK,
    BOUNDARY
}
