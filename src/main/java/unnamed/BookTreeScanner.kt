/*
 * Walks a SAF document tree from its root, keeping a stack of directory ids still to list. Each
 * directory's children are queried on the IO dispatcher and sorted. Subdirectories go back on the
 * stack, files matching a book suffix or MIME type go to documentReader, and other files are
 * counted and signaled to bookSink. Cancellation is checked before each directory and each entry.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import java.io.IOException
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Сканирует [treeUri] (SAF-дерево через DocumentsContract) на книги.
 * Возвращает число файлов, не распознанных как книги.
 */
internal class BookTreeScanner(
    private val treeUri: Uri,
    private val emitter: BookSink,
    private val documentReader: DocumentReader,
    private val bookSink: BookSink,
    private val contentResolver: ContentResolver,
) {

    companion object {
        /**
         * Any name ending in .zip already matches, so .fb2.zip never decides a case on its own,
         * and names are lowercased first, so Book.EPUB counts.
         */
        private val BOOK_EXTENSIONS = listOf(".fb2", ".fb2.zip", ".zip", ".epub", ".pdf")
        private val BOOK_MIMES = listOf(
            "application/x-fictionbook+xml",
            "application/fb2",
            "application/x-fictionbook+zip",
            "application/epub+zip",
            "application/pdf"
        )
    }

    suspend fun invoke(): Int {
        val found = ArrayDeque<String>()
        val visited = HashSet<String>()
        val counter = IntHolder()
        var emitted = 0

        val rootDocId = DocumentsContract.getTreeDocumentId(treeUri)
        found.addLast(rootDocId)

        while (found.isNotEmpty()) {
            coroutineContext.ensureActive()
            // Taking from the end makes the walk depth-first: the last subdirectory found is
            // listed next.
            val dirDocId = found.removeLast()
            // A directory id seen before is skipped, so a directory listed twice is never scanned
            // twice.
            if (!visited.add(dirDocId)) continue

            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, dirDocId)
            // Ошибки доступа и чтения каталога сообщаются в emitter, обход продолжается.
            val entries = try {
                withContext(Dispatchers.IO) { queryChildren(contentResolver, childrenUri, counter) }
            } catch (e: SecurityException) {
                emitter.signal()
                continue
            } catch (e: IOException) {
                // Only FatalIOException stops the whole scan; other IO failures skip just this
                // directory.
                if (e is FatalIOException) throw e
                emitter.signal()
                continue
            }

            for (entry in entries.sortedWith(EntryComparator(7))) {
                val docId = entry.documentId
                val display = entry.displayName
                val mime = entry.mimeType
                coroutineContext.ensureActive()

                if (mime == DocumentsContract.Document.MIME_TYPE_DIR) {
                    found.addLast(docId)
                    continue
                }

                // A missing display name matches no suffix, which leaves the MIME type as the only
                // test.
                val lower = (display ?: "").lowercase(Locale.ROOT)
                val isBook = BOOK_EXTENSIONS.any { lower.endsWith(it) } || mime in BOOK_MIMES
                if (!isBook) {
                    emitted++
                    bookSink.signal()
                    continue
                }

                val docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId)
                documentReader.read(docUri)
            }
        }

        return emitted
    }
}
