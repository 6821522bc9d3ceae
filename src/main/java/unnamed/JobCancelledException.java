/*
 * CancellationException that carries the job it refers to; the job field is transient, so Java
 * serialization skips it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
    public final transient CancellableJob job;

    public JobCancelledException(String message, JobRef job) {
        super(message);
        this.job = job;
    }

    /** kotlinx's JobCancellationException(message, cause, job). */
    public JobCancelledException(String message, Throwable cause, JobRef job) {
        this(message, job);
        // initCause is called only for a non-null cause, since the message-only constructor leaves
        // the cause unset and it can be set just once.
        if (cause != null) {
            initCause(cause);
        }
    }
}
