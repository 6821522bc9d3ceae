/*
 * Makes a shareable copy of a stored book under baseDir and returns it with the detected format's
 * MIME type, all while holding the repository's mutex. prepare looks the book up, builds a cache
 * directory and a file name from the book's own names, copies the source through a temporary file
 * on the IO dispatcher, then renames it into place. apply lets callers that only hold a raw
 * continuation start prepare.
 */
package unnamed

import java.io.File
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookSharePreparer(
    val repository: BookRepository,
    val bookId: String,
    val baseDir: File,
) : BiMapper {

    // Starts a fresh run of prepare() with the given continuation as its completion.
    override fun apply(scope: Any?, completion: Any?): Any? =
        suspend { prepare() }.startCoroutineUninterceptedOrReturn(completion as Continuation<BookShare>)

    suspend fun prepare(): BookShare {
        val mutex = repository.mutex
        // The lock is taken before the try so the finally below unlocks only a mutex this call
        // actually holds, on every exit including the thrown errors.
        mutex.lock()
        try {
            // A missing book and a book flagged as deleting are both rejected with the same
            // IllegalArgumentException.
            val book = repository.database.getBook(bookId)?.takeIf { !it.deleting }
                ?: throw IllegalArgumentException("Book was removed")
            val source = repository.fileStore.resolveBookFile(book.fileName)
            val format = DocumentFormat.detectDocumentFormat(source)
            val cacheDir = File(baseDir, sanitizeName(book.fileName)).also {
                // check throws IllegalStateException when the path is neither an existing
                // directory nor could be created.
                check(it.isDirectory || it.mkdirs())
            }
            val fileName = "${sanitizeTitle(book.title)}.${format.extension}"
            val target = File(cacheDir, fileName)
            val temp = File(cacheDir, "share.part")
            try {
                // The copy is written to a temporary file first and only renamed once complete.
                withContext(Dispatchers.IO) { FileTask(11, source, temp).compute() }
                CoroutineChecks.ensureActive(coroutineContext)
                if (!temp.renameTo(target)) error("Cannot prepare sharing copy")
            } finally {
                // After a successful rename the temporary file no longer exists, so this only
                // removes a partial copy left by a failed or interrupted run.
                temp.delete()
            }
            return BookShare(target, format.mimeType)
        } finally {
            mutex.unlock(null)
        }
    }

    private fun sanitizeTitle(raw: String): String {
        // Any character other than a letter, digit, space, dot, underscore, parenthesis or hyphen
        // becomes an underscore before trimming and cutting to 60 characters, e.g. "War/Peace?"
        // becomes "War_Peace_".
        val safe = Pattern.compile("[^\\p{L}\\p{N} ._()-]").matcher(raw).replaceAll("_").trim().take(60)
        // Cutting at 60 characters can split a surrogate pair, so a trailing high surrogate is
        // dropped; a title that ends up blank falls back to "book".
        return safe.dropLastWhile { it.isHighSurrogate() }.ifBlank { "book" }
    }

    private fun sanitizeName(name: String): String {
        // Five is the length of ".book", so "novel.book" yields the directory "novel" while other
        // names are kept whole.
        return if (name.endsWith(".book")) name.substring(0, name.length - 5) else name
    }
}
