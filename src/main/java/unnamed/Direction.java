/*
 * The declaration order fixes each constant's ordinal, so reordering the constants changes them.
 */
package unnamed;

/**
 * The way the reader turns pages: FORWARD (ordinal 0) to the next page, BACKWARD (ordinal 1) to
 * the previous one.
 */
public enum Direction {
    FORWARD,
    BACKWARD
}
