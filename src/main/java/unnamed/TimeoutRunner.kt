/*
 * Runs one scroll job through the owner's input dispatcher while the session is marked active,
 * then completes the owner's finalizer. The finally block always clears active and closing and
 * calls finish with the caught cancellation, or with null on any other outcome.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimeoutRunner(
    val owner: Session,
    val animatable: ScrollState,
    val block: ScrollSpec,
    val timeoutMillis: Long
) {
    suspend fun scheduleTimeout(coroutineScope: kotlinx.coroutines.CoroutineScope) {
        val completable = owner.finalizer
        var cancelAction: CancellationException? = null
        val job = ContextJobs.jobOf(coroutineScope.coroutineContext)

        try {
            owner.active = true

            owner.input.dispatch(
                InputType.Default,
                ScopeJob(animatable, owner, block, timeoutMillis, job, null)
            )

            completable.complete()
        } catch (thrown: CancellationException) {
            // The cancellation is kept so finish can tell it from success, and it is rethrown so
            // the caller still sees it.
            cancelAction = thrown
            throw thrown
        } finally {
            owner.active = false
            completable.finish(cancelAction)
            owner.closing = false
        }
    }
}
