/*
 * Fills in the first place the reader reports for a book, updating memory first and storage last.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Records the first place the reader reports for a book opened without one, and stores it, as long
 * as the same opening of the book is still active.
 */
class ItemTask(
    val viewModel: LibraryImportViewModel,
    val session: ReadPhaseState,
    val location: BookLocation,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val active = viewModel.activeSession.getValue() as ReadPhaseState?
        if (active == null || active.sequence != session.sequence) {
            return
        }
        // Without a remembered progress there is nothing to complete, so nothing is stored.
        val progress = viewModel.lastProgress ?: return
        val placed = ReadingProgress(
            location, progress.cover, progress.fraction, progress.tocEntryIndex,
            progress.tocCharOffset, progress.annotationLocation,
        )
        // The new progress keeps every field of the remembered one except location, and it
        // replaces the remembered progress and the active session before the repository write.
        viewModel.lastProgress = placed
        viewModel.activeSession.update(null, ReadPhaseState(active.session, placed, active.sequence))
        viewModel.repository.updateMetadata(active.session.book.id, placed)
    }
}
