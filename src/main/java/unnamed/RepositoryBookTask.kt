/*
 * Wraps one repository call as a suspend block, passing both ids unchanged to
 * BookRepository.removeBook when invoked.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes the bookmark bookmarkId of the book bookId, run on the IO dispatcher. */
class RepositoryBookTask(
    val repository: BookRepository,
    val bookId: String,
    val bookmarkId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.removeBook(bookId, bookmarkId)
    }
}
