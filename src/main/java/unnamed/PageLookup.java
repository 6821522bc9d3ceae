/*
 * A single-method interface, so a resolver can be passed as a lambda.
 */
package unnamed;

/** Finds the reading position of a chapter (by its index in the book) at a character offset. */
public interface PageLookup {
    BookLocation resolvePage(int chapterIndex, int charOffset);
}
