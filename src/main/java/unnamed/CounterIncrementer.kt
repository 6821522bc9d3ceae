/*
 * Assigns the manager's next sequence number to counter, refuses a closed scope, runs ScopedBlock
 * in the scope's context, and then posts a CallEvent if defer is set.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class CounterIncrementer(
    private val counter: IntHolder,
    private val manager: Manager,
    private val callable: Any?,
    private val defer: Boolean,
) {
    suspend fun invoke(scope: ScopeLike) {
        counter.value = manager.idSource().state.sequence.incrementAndGet()

        if (scope.closed.get()) {
            error("This scope has already been closed.")
        }

        withContext(scope.context, ScopedBlock(scope, callable))

        if (defer) {
            // A null callable is posted with hash 0.
            val final = callable?.hashCode() ?: 0
            manager.events.post(
                CallEvent(final, counter.value, callable),
            )
        }
    }
}
