/*
 * Extends IOException, so code that already handles IO failures during an import also catches an
 * over-limit book, with the given message.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when a book being imported is larger than the import size limit; shown as the "too
 * large" library error.
 */
public final class ImportLimitException extends IOException {
    public ImportLimitException(String message) {
        super(message);
    }
}
