/*
 * Collects the upstream bridge straight into the collector, reporting and rethrowing any failure,
 * then runs the execution context into a sink bound to the caller's coroutine context.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExceptionCatchingFlow<T>(
    val upstream: CollectorBridge,
    val exceptionOwner: ExecutionContext,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.run(collector)
        } catch (error: Throwable) {
            reportFailure(FailureResult(error), exceptionOwner, error)
            throw error
        }

        val sink = ProducerCoroutine(collector, coroutineContext)
        try {
            exceptionOwner.run(sink, null)
        } catch (error: Throwable) {
            // The sink is closed before rethrowing, so it is closed on both the failing and the
            // normal path.
            sink.close()
            throw error
        }
        sink.close()
    }
}
