// Stand-in for the pieces of kotlinx.coroutines' onCompletion: the completion action, the
// collector that fails emissions after a failure (ThrowingCollector), and invokeSafely.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The onCompletion action: runs with the collector it may emit to and the failure, or null. */
fun interface ExecutionContext {
    suspend fun run(collector: Any?, cause: Throwable?)
}

/** The collector an action gets after the upstream failed: any emission rethrows that failure. */
class FailureResult(private val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}

/**
 * Runs action for the failure cause (invokeSafely): a new exception it throws carries cause as
 * suppressed.
 */
suspend fun reportFailure(collector: FailureResult, action: ExecutionContext, cause: Throwable) {
    try {
        action.run(collector, cause)
    } catch (e: Throwable) {
        if (e !== cause) e.addSuppressed(cause)
        throw e
    }
}

/** Collects the upstream flow into a collector of any element type (onCompletion's upstream collect). */
@Suppress("UNCHECKED_CAST")
suspend fun CollectorBridge.run(collector: FlowCollector<*>) {
    collect(collector as FlowCollector<Any?>)
}
