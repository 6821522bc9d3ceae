/*
 * Extends IOException, so a handler that catches IOException also catches an oversized book.
 */
package unnamed;

import java.io.IOException;

/** The book file is larger than the import accepts. */
public final class FileSizeLimitException extends IOException {
    public FileSizeLimitException(String message) {
        super(message);
    }
}
