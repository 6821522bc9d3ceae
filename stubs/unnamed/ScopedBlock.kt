// Stand-in for the withContext block of a scoped call: runs the callable (a Kotlin function, the
// app's Computation, or a plain value handed through) in the scope's context.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedBlock(private val scope: ScopeLike, private val callable: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(context: CoroutineScope): Any? {
        check(!scope.closed.get()) { "This scope has already been closed." }
        return when (callable) {
            is Computation -> callable.compute()
            is Function0<*> -> callable()
            else -> callable
        }
    }
}
