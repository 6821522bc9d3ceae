// Stand-in for kotlinx.coroutines.Job as NonCancellableJob implements it: starting, activity,
// cancellation and joining of a job.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job {
    boolean start();

    boolean isActive();

    void cancel(CancellationException cause);

    /** Suspends until the job completes; returns the suspension marker or Unit. */
    Object join(ContextHolder continuation);
}
