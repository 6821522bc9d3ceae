/*
 * Checks the current thread's interrupt flag. CancellationException is unchecked, so the check can
 * go anywhere in the import, and once the thread is interrupted every later check throws again.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** The PDF import's cancellation check, run between chunks and pages. */
public final class Cancellation {
    private Cancellation() {
    }

    /** Throws when the importing thread was interrupted; the interrupt flag is left set. */
    public static void throwIfCancelled() {
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException("PDF parsing was cancelled");
        }
    }
}
