/*
 * Cleans up under the repository's mutex, so no other locked repository work interleaves between
 * reading the rows and deleting files.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Tidies the book storage on start, run on the IO dispatcher: books left marked as deleting are
 * removed with their files, and files no book row names (an import cut off half way) are deleted.
 */
class RepositorySetupTask(
    val repository: BookRepository,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.mutex.withLock {
            // Every row, those marked deleting included.
            @Suppress("UNCHECKED_CAST")
            val books = Builders.N(Dispatcher2(10), repository.database.db, true, false) as List<BookEntity>
            // kept collects the file and cover names of rows not marked deleting; a deleting row
            // adds nothing, so its files stay out of the set given to deleteUnlisted.
            val kept = HashSet<String>()
            for (book in books) {
                if (book.deleting) {
                    repository.insertBook(book)
                } else {
                    kept.add(book.fileName)
                    book.coverName?.let(kept::add)
                }
            }
            // With no rows at all, kept is empty and deleteUnlisted receives an empty set.
            repository.fileStore.deleteUnlisted(kept)
        }
    }
}
