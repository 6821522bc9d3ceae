/*
 * As an IOException, it passes through the same throws clauses as read errors during import.
 */
package unnamed;

import java.io.IOException;

/** Parsing the book would need more memory than the import allows. */
public final class MemoryLimitException extends IOException {
    public MemoryLimitException(String message) {
        super(message);
    }
}
