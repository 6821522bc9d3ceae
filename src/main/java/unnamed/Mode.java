/*
 * Ordinals follow declaration order: OPEN 0, CLOSED_FRONT 1, CLOSED_BACK 2.
 */
package unnamed;

/** How the book lies: OPEN at its pages, or closed showing its front (CLOSED_FRONT) or its back (CLOSED_BACK). */
public enum Mode {
    OPEN,
    CLOSED_FRONT,
    CLOSED_BACK
}
