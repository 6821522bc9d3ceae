/*
 * Invoking it only forwards version and query to viewModel.guardedLoad; the completion argument is
 * not stored.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Opens the book whose id is query, unless a newer request (a higher version) came meanwhile. */
class QueryTask(
    val version: Long,
    val viewModel: LibraryImportViewModel,
    val query: String,
    completion: Continuation<*>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.guardedLoad(version, query)
    }
}
