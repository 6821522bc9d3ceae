/*
 * invoke reads the row from repository.database, resolves its file, loads the document through
 * loadCoverImage, stores bookId in the preferences and returns both as a BookSession. The scope
 * argument is not used and completion is not kept.
 */
package unnamed

import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens a stored book for the reader, run on the dispatcher the caller gives: its shelf row with the
 * saved progress, and the parsed document; the book is remembered as the one to reopen on start.
 */
class LoadBookTask(
    val repository: BookRepository,
    val bookId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> BookSession {

    override suspend fun invoke(scope: CoroutineScope): BookSession {
        val entity = repository.database.getBook(bookId)
        // A book that is being removed can no longer be opened.
        if (entity == null || entity.deleting) {
            throw FileNotFoundException("No stored book $bookId")
        }
        val file = repository.fileStore.resolveBookFile(entity.fileName)
        val document = repository.loadCoverImage(file, bookId, entity.fileName)
        // The opened book is the one to reopen on the next start, until the reader is closed.
        repository.remote.updateData { prefs ->
            PreferenceSnapshot(prefs.values + (PreferenceKeys.STORED_VALUE to bookId))
        }
        // The order matters: a failure while getting the book, resolving it or loading it throws
        // before the preferences are written, so a book that cannot be opened is not remembered.
        return BookSession(document, repository.toBookEntity(entity))
    }
}
