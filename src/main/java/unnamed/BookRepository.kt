/*
 * Keeps the app's book library. Database rows become Item models for the shelf through bookFlow.
 * Books are imported from content URIs or bundled assets through BookCacheFetcher on the IO
 * dispatcher, and book files are parsed by their detected format. Reading progress, bookmarks,
 * shelf order and cover images are also saved here. Rows live in database and files in fileStore,
 * so removing a book touches both, and importBook and removeBook share one mutex.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class BookRepository(
    val context: Context,
    val database: BlobStore,
    val fileStore: StateHolder,
    val remote: PreferenceKeys,
) {
    /**
     * Gives bookmark timestamps in epoch milliseconds.
     */
    val clock: () -> Long = { System.currentTimeMillis() }

    val mapper = ListenerSet(11)

    /**
     * Used only by importBook and removeBook; a kotlinx Mutex is not reentrant, so neither may
     * call the other while holding it.
     */
    val mutex = kotlinx.coroutines.sync.Mutex()

    /**
     * Each emission of database.getAll() is mapped in full through toBookEntity, so every change
     * rebuilds all Items.
     */
    val bookFlow: Flow<List<Item>> = database.getAll().map { books -> books.map { toBookEntity(it) } }

    fun toBookEntity(entity: BookEntity): Item {
        // Only a bare cover file name is stored; fileStore turns it into an absolute path, and
        // null stays null.
        val coverFile = entity.coverName?.let { fileStore.resolveBookFile(it).absolutePath }
        val savedPosition = entity.progress
        // A location is rebuilt only when its blockId was stored. A cover value matching no
        // PageStatus name, for example "X" or null, falls back to PageStatus.OPEN. The annotation
        // location likewise needs annotationBlockId.
        return Item(
            bookId = LoadResult(entity.bookId),
            title = entity.title,
            authors = entity.authors,
            fileName = entity.fileName,
            coverName = coverFile,
            importedAt = entity.importedAt,
            lastOpenedAt = entity.lastOpenedAt,
            totalCharacters = entity.totalCharacters,
            progress = ReadingProgress(
                savedPosition.blockId?.let { blockId ->
                    BookLocation(
                        savedPosition.charOffset,
                        savedPosition.fallbackGlobalOffset,
                        blockId,
                    )
                },
                PageStatus.entries.firstOrNull { it.name == savedPosition.cover }
                    ?: PageStatus.OPEN,
                savedPosition.fraction,
                savedPosition.tocEntryIndex,
                savedPosition.tocCharOffset,
                savedPosition.annotationBlockId?.let { tocBlockId ->
                    BookLocation(
                        savedPosition.annotationCharOffset,
                        savedPosition.annotationFallbackOffset,
                        tocBlockId,
                    )
                },
            ),
        )
    }

    /**
     * Deletes the book's file and cover file, clears the reopen preference if it names this book,
     * and removes the row last.
     */
    suspend fun insertBook(entity: BookEntity) {
        fileStore.deleteBookFile(entity.fileName)
        entity.coverName?.let(fileStore::deleteBookFile)
        val bookId = entity.bookId
        // The removed book is no longer the one to reopen on start.
        remote.updateData { prefs ->
            if (prefs.get(PreferenceKeys.STORED_VALUE) == bookId) PreferenceSnapshot(prefs.values - PreferenceKeys.STORED_VALUE) else prefs
        }
        database.remove(bookId)
    }

    /**
     * The URI is queried on IO first, but the stream is opened later, by the lambda inside
     * fetchFromSource.
     */
    suspend fun queryFileName(resolver: ContentResolver, uri: Uri): LoadResult {
        val info = withContext(Dispatchers.IO) {
            ContentHelper.query(resolver, uri)
        }
        return fetchFromSource(info) { resolver.openInputStream(uri) }
    }

    suspend fun loadCoverImage(book: File, bookId: String, format: String): BookDocument {
        // The format is detected from the file itself. Ordinals 0 and 1 share the mapper field, 2
        // uses a new parser, and 3 takes the PDF path.
        return when (MultiPolicy.detectFormat(book).ordinal) {
            0, 1 -> {
                // use closes the stream even when parse throws.
                FileInputStream(book).use { mapper.parse(it, bookId) as BookDocument }
            }

            2 -> {
                FileInputStream(book).use { ListenerSet(10).parse(it, bookId) as BookDocument }
            }

            3 -> {
                val loader = PdfImporter(context.applicationContext, 11)
                // PDF parsing runs on the importer's own dispatcher, not the caller's.
                val parsed = withContext(loader.dispatcher as CoroutineContext) {
                    PdfLoadingTask(book, loader, format, 13).compute() as BookDocument
                }
                val metadata = parsed.metadata
                // A PDF without its own cover gets the rendered file as its cover resource.
                if (parsed.blocks.firstOrNull() !is FixedPage || metadata.coverImageId != null) {
                    parsed
                } else {
                    // The added image's id is also set as coverImageId, so writeCover can find it
                    // by id and read it through inflate().
                    val coverId = "pdf-cover"
                    BookDocument(
                        parsed.id,
                        SourceInfo(metadata.title, metadata.authors, metadata.language, metadata.genres, metadata.annotation,
                            metadata.sequence, coverId, metadata.documentId, metadata.annotationBlocks),
                        parsed.blocks, parsed.tableOfContents, parsed.notes,
                        parsed.images + EmbeddedImage(coverId, "image/png", ListenerSet(book).let { page -> Inflatable { page.toBytes() } }),
                        parsed.locationsBySourceId,
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * An absent location is stored as a null blockId with offsets of 0. The cover is stored by
     * enum name, which toBookEntity reads back.
     */
    suspend fun updateMetadata(bookId: String, progress: ReadingProgress) {
        database.saveProgress(
            bookId = bookId,
            blockId = progress.location?.blockId,
            charOffset = progress.location?.charOffset ?: 0,
            fallbackGlobalOffset = progress.location?.fallbackGlobalOffset ?: 0,
            tocEntryIndex = progress.tocEntryIndex,
            fraction = progress.fraction,
            cover = progress.cover.name,
            tocCharOffset = progress.tocCharOffset,
            annotationBlockId = progress.annotationLocation?.blockId,
            annotationCharOffset = progress.annotationLocation?.charOffset ?: 0,
            annotationFallbackOffset = progress.annotationLocation?.fallbackGlobalOffset ?: 0,
        )
    }

    /**
     * Adds a bookmark with a random UUID, but only for a stored book not marked deleting;
     * otherwise nothing happens. fraction keeps at most its first 160 characters, so a
     * 200-character text is cut to 160.
     */
    suspend fun importBook(fileName: String, location: BookLocation, fraction: String) {
        // Locked before try, so unlock runs only after the lock was really taken.
        mutex.lock()
        try {
            val existing = database.getBook(fileName)
            if (existing != null && !existing.deleting) {
                val bookmark = Bookmark(
                    UUID.randomUUID().toString(),
                    fileName,
                    location.blockId,
                    location.charOffset,
                    location.fallbackGlobalOffset,
                    clock(),
                    fraction.take(160),
                )
                database.upsert(bookmark)
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun removeBook(fileName: String, bookId: String) {
        mutex.lock()
        try {
            // Holding the same lock keeps this delete from landing between importBook's check and
            // its upsert.
            database.delete(fileName, bookId)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Puts book fromId at the place of book toId on the shelf, the books between moving up one;
     * the shelf's order is then stored as each book's shelfOrder.
     */
    suspend fun moveBook(fromId: String, toId: String) {
        // Works on one snapshot of the shelf. The index of toId is taken before fromId is removed.
        // For [a,b,c,d], moveBook(d,b) gives [a,d,b,c] and moveBook(a,c) gives [b,c,a,d].
        val ids = database.getAll().first().map { it.bookId }.toMutableList()
        val to = ids.indexOf(toId)
        // An unknown toId or fromId leaves the stored order untouched.
        if (to < 0 || !ids.remove(fromId)) {
            return
        }
        ids.add(to, fromId)
        database.setShelfOrder(ids)
    }

    /** Imports a book bundled with the app; source opens its stream, name tells its format. */
    suspend fun importAsset(name: String, source: Computation): LoadResult =
        fetchFromSource(name) { source.compute() as InputStream }

    /**
     * Writes the book's own cover image to coverFileName, replacing an older one. A cover that
     * cannot be read or written is left out: the shelf then paints one.
     */
    fun writeCover(book: BookDocument, coverFileName: String) {
        // With no cover id, or no image carrying it, the call returns with no change.
        val coverId = book.metadata.coverImageId ?: return
        val image = book.images.firstOrNull { (it as EmbeddedImage).id == coverId } as EmbeddedImage? ?: return
        var temp: File? = null
        try {
            // Null bytes return early, and any older cover file stays.
            val bytes = image.source.inflate() ?: return
            // The bytes go to a temp file first. The old cover is deleted only once that copy
            // succeeds, and on any exception both the temp file and the cover file are deleted.
            temp = StateHolder.importBookFile(fileStore, ByteArrayInputStream(bytes))
            fileStore.deleteBookFile(coverFileName)
            fileStore.publishBookFile(temp, coverFileName)
        } catch (e: Exception) {
            temp?.delete()
            fileStore.deleteBookFile(coverFileName)
        }
    }

    /**
     * The whole fetch runs on IO. The stream lambda is wrapped in a Computation, so it is opened
     * only when the fetcher calls it.
     */
    suspend fun fetchFromSource(uri: String, contentHash: () -> InputStream?): LoadResult {
        return withContext(Dispatchers.IO) {
            BookCacheFetcher(this@BookRepository, uri, Computation { contentHash() })()
        }
    }
}
