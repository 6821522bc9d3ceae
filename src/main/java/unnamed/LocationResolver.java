/*
 * A bare mutable counter that starts at 0. The indexing code reads offset and advances it.
 */
package unnamed;

/**
 * The running global character offset while the blocks of a book are indexed in reading order.
 */
public final class LocationResolver {
    public long offset;
}
