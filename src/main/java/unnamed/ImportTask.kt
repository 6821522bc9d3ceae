/*
 * Runs a batch import as a coroutine. Every picked book, and then every book the folder scan
 * finds, passes through one shared step that counts successes and records failures. The count
 * carries across both phases, so progress keeps rising from the single picks into the folder. The
 * folder grant is given back and the busy flag cleared in a finally block, so both happen on
 * success, on failure and on cancellation alike.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Imports the books at uris and, when treeUri is given, every book in that folder tree: each is
 * copied into app storage, parsed and stored. The count of books done goes to the import progress;
 * a book that fails goes to the results as its name and message (the shelf's error dialog).
 */
class ImportTask(
    val treeUri: Uri?,
    val uris: List<Uri>,
    val viewModel: LibraryImportViewModel,
    val flags: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resolver = viewModel.context.contentResolver
        var completed = 0
        // Shared by the direct list and the folder scan. completed lives outside the step, so two
        // picked books followed by three found in the folder report 1 through 5.
        val importOne: suspend (Uri) -> Unit = { uri ->
            try {
                viewModel.repository.queryFileName(resolver, uri)
                completed++
                viewModel.stateHolder12.value = ImportProgress(completed, 0)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the import stops it, instead of being recorded as
                // one more failed book.
                throw e
            } catch (e: Exception) {
                // One failed book does not stop the others; its name and message are shown.
                val name = withContext(Dispatchers.IO) { runCatching { ContentHelper.query(resolver, uri) }.getOrDefault(uri.toString()) }
                viewModel.stateHolder13.value = ErrorInfo(name, viewModel.context.getString(ReaderUtils.errorMessageResId(e)))
            }
        }
        // A folder picked to be kept gets a lasting read grant, given back once the scan is over.
        val persisted = treeUri != null && (flags and Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0
        try {
            for (uri in uris) {
                importOne(uri)
            }
            if (treeUri != null) {
                if (persisted) {
                    resolver.takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // One no-op sink serves both of the scanner's sink arguments.
                val skipped = BookSink { }
                BookTreeScanner(treeUri, skipped, DocumentReader { importOne(it) }, skipped, resolver).invoke()
            }
        } finally {
            if (persisted) {
                LibraryImportViewModel.releaseUriPermission(viewModel, treeUri!!)
            }
            viewModel.stateHolder11.value = false
        }
    }
}
