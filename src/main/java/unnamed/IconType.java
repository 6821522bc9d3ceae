/*
 * IconDrawer picks each icon's drawing data by ordinal, so the order of these constants must match
 * its SEGMENTS rows.
 */
package unnamed;

/** The reader panel's line icons, drawn by IconDrawer. */
public enum IconType {
    Back,
    Bookmarks,
    Check,
    Close,
    Contents,
    Forward,
    Minus,
    Plus
}
