package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
    /**
     * Marked transient, so the job is not serialized with the exception.
     */
    public final transient CancellableJob job;

    public JobCancelledException(String message, JobRef job) {
        super(message);
        this.job = job;
    }
}
