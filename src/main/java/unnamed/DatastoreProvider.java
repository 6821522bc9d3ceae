/*
 * Single-method consumer used as a callback; each implementation decides what the value means.
 */
package unnamed;

/** Takes a value to store or act on: a flag, new view settings, or the book to open. */
public interface DatastoreProvider {
    void accept(Object value);
}
