/*
 * Imports a book from a stream that a computation supplies, stores it in the repository unless a
 * usable copy exists, and returns the book's id. The whole sequence holds the repository mutex, so
 * imports into one repository run one at a time. The stream is copied to a temporary file on the
 * IO dispatcher, where the copy can be interrupted. That temporary file is deleted in the finally
 * block whether the import succeeds or fails.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BookCacheFetcher(
  val bookStore: BookRepository,
  val ref: String,
  private val fetch: Computation,
) {
  suspend operator fun invoke(): LoadResult {
    return bookStore.mutex.withLock {
      var file: File? = null
      try {
        runInterruptible(Dispatchers.IO) {
          // A provider that gives no stream counts as a file that cannot be accessed.
          file = (fetch.compute() as InputStream?)?.use { StateHolder.importBookFile(bookStore.fileStore, it) }
            ?: throw FileNotFoundException(ref)
        }
        val book =
          requireNotNull(file).let {
            val coverId = ref
            val coverPath = ref
            bookStore.loadCoverImage(it, coverId, coverPath)
          }
        // Stops a cancelled import after the file and cover are read and before the database is
        // touched.
        coroutineContext.ensureActive()
        val existing = bookStore.database.getBook(book.id)
        // An existing record is kept only if it is not being deleted and its file is still on
        // disk; in any other case the book and cover are written again.
        if (existing == null || existing.deleting || !bookStore.fileStore.resolveBookFile(existing.fileName).isFile) {
          existing?.let { bookStore.insertBook(it) }
          // For example, the id "sha256:ab12" gives the files "ab12.book" and "ab12.cover.jpg".
          val baseName = book.id.removePrefix("sha256:")
          val bookFileName = baseName + ".book"
          val coverFileName = baseName + ".cover.jpg"
          // Storing the book must not be interrupted half way
          withContext(NonCancellable) {
            bookStore.writeCover(book, coverFileName)
            val target = ObjectRef<File>()
            target.element = file
            CoverDownload(book, bookStore, coverFileName, target, bookFileName).invoke(this)
          }
        }
        LoadResult(book.id)
      } finally {
        val cacheFile = file
        if (cacheFile != null && cacheFile.exists()) {
          bookStore.fileStore.deleteBookFile(cacheFile.name)
        }
      }
    }
  }
}
