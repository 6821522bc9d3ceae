// Stand-in for kotlinx.coroutines' CoroutineContext.job: the Job of a coroutine context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ContextJobs {
    private ContextJobs() {
    }

    /** Throws IllegalStateException when the context has no Job. */
    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }
}
