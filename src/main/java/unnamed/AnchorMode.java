/*
 * Three constants that carry no data; any behaviour comes from code that switches on them.
 */
package unnamed;

/**
 * Where the turning page is held: by its bottom corner (CORNER), at a height along its edge (EDGE),
 * or at a free point (FREE_POINT).
 */
public enum AnchorMode {
    CORNER,
    EDGE,
    FREE_POINT
}
