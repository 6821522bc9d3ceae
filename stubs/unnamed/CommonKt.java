// Stand-in for kotlinx's CoroutineScope/context cancel(): cancels the job of a coroutine context.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CommonKt {
    private CommonKt() {
    }

    // A context without a job cannot be cancelled, as kotlinx's CoroutineScope.cancel reports.
    public static void cancel(AppScope context, CancellationException cause) {
        JobHandle job = (JobHandle) context.get(ContextKeys.JOB);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + context);
        }
        job.cancel(cause);
    }
}
