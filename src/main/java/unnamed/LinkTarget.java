package unnamed;

/**
 * Where a link in the text points: an external URI or a place inside the book.
 */
public interface LinkTarget {
}
