// Stand-in for kotlinx.coroutines' StandaloneCoroutine as the app's ChildJob: a launched coroutine's job,
// cancelled and joined through the app's Job interface.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.yield

class LaunchedChildJob(val job: kotlinx.coroutines.Job) : ChildJob {
    override fun start(): Boolean = job.start()

    override fun isActive(): Boolean = job.isActive

    override fun cancel(cause: CancellationException?) {
        job.cancel(cause)
    }

    @Suppress("UNCHECKED_CAST")
    override fun join(continuation: ContextHolder): Any? =
        (suspend { job.join() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}

/** kotlinx's suspending Job.join for the app's ChildJob: returns once the job has completed. */
suspend fun ChildJob.join() {
    if (this is LaunchedChildJob) {
        job.join()
    } else {
        // A job of another kind only reports whether it is active, so it is waited for by yielding.
        while (isActive()) yield()
    }
}
