package unnamed

import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BookCacheFetcher(
  val bookStore: BookStore,
  val ref: String,
  private val fetch: Computation,
) {
  /**
   * Runs under the store's file mutex, so downloads and imports never overlap; the temporary
   * download is always removed in finally, even on failure or cancellation.
   */
  suspend operator fun invoke(): LoadResult {
    return bookStore.fileMutex.withLock {
      var file: File? = null
      try {
        runInterruptible(Dispatchers.IO) { file = bookStore.download(fetch) }
        val book =
          requireNotNull(file).let {
            val coverId = ref
            val coverPath = ref
            bookStore.makeEntry(it, coverId, coverPath)
          }
        // Checks for cancellation after the download and before any store state is read or
        // written.
        coroutineContext.ensureActive()
        val existing = bookStore.bookDao.find(book.bookId)
        // Imports again when no entry exists, the entry is being deleted, or its file is gone from
        // disk.
        if (existing == null || existing.deleting || !bookStore.fileSystem.file(existing.fileName).isFile) {
          existing?.let { bookStore.saveBook(it) }
          val baseName = book.bookId.removePrefix("sha256:")
          val bookFileName = baseName + ".book"
          val coverFileName = baseName + ".cover.jpg"
          // Storing the book must not be interrupted half way
          withContext(NonCancellable) {
            bookStore.importBook(book, coverFileName, file, bookFileName)
          }
        }
        LoadResult(book.bookId)
      } finally {
        // The download may be null when the download step itself threw.
        val cacheFile = file
        if (cacheFile != null && cacheFile.exists()) {
          bookStore.fileSystem.delete(cacheFile.name)
        }
      }
    }
  }
}
