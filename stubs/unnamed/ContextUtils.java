// Stand-in for kotlinx's CoroutineContext.isActive: whether the context's job (if any) is still active.
package unnamed;

import kotlinx.coroutines.JobKt;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isActive(AppScope context) {
        JobHandle job = (JobHandle) context.get(ContextKeys.JOB);
        if (job != null && !job.isActive()) {
            return false;
        }
        return JobKt.isActive(context);
    }
}
