// Stand-in for kotlinx's JobKt.ensureActive(CoroutineContext): throws the job's cancellation once the context's job is cancelled.
package unnamed;

import kotlinx.coroutines.JobKt;

public final class JobChecks {
    private JobChecks() {
    }

    public static void checkActive(AppScope context) {
        JobHandle job = (JobHandle) context.get(ContextKeys.JOB);
        if (job != null && !job.isActive()) {
            throw job.cancellationException();
        }
        // A context bridged from real Kotlin code carries a kotlinx Job instead.
        JobKt.ensureActive(context);
    }
}
