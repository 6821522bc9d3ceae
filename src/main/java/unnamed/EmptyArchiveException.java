/*
 * A checked IOException raised for an archive that contains no book; it carries only a message.
 */
package unnamed;

import java.io.IOException;

/** A zip archive that holds no book. */
public final class EmptyArchiveException extends IOException {
    public EmptyArchiveException(String message) {
        super(message);
    }
}
