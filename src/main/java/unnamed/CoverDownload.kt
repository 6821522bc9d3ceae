/*
 * Publishes the target file under fileName and records a BookEntity built from the source's id,
 * title, joined authors and character count, the clock and a shelf order. The entity and the
 * database go to a StatefulContinuation run through Builders.N, and a result of -1 counts as
 * failure. On any failure the published file and the key's file are deleted, then the error is
 * rethrown.
 */
package unnamed

import java.io.File

public class CoverDownload(
    private val source: BookDocument,
    private val context: BookRepository,
    private val key: String,
    private val target: ObjectRef<File>,
    private val fileName: String
) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val fileStore = context.fileStore
        // committed turns true only after publishing succeeds, so cleanup deletes fileName only
        // when this call published it.
        var committed = false
        try {
            val pipeline = context.database
            val exists = BookFileChecks.coverMatches(source, fileStore.resolveBookFile(key))
            val f = target.element ?: throw IllegalArgumentException("Required value was null.")
            fileStore.publishBookFile(f, fileName)
            committed = true
            val sourceName = source.id
            val info = source.metadata
            val sourceType = info.title
            val sourceTags = CollectionUtils.n0(info.authors, ", ", null, null, null, 62)
            // The key is kept only when the key's stored file matched the source's cover;
            // otherwise tag is null.
            val tag = if (exists) key else null
            val timestamp = context.clock() as Number
            val sourceSize = BookFileChecks.characterCount(source)
            val record = ImportRecord(null, 0, 0L, "FRONT", 0.0F, null, 0, null, 0, 0L)
            val dispatcher = pipeline.db
            val records = Builders.N(Dispatcher2(11), dispatcher, true, false) as List<BookEntity>
            val targetName = fileName
            val previous = CollectionUtils.j0(records) as BookEntity?
            val lastShelf: Long = previous?.shelfOrder ?: 0L
            // Shelf order is one below the previous entity's, so 5 gives 4, and with no previous
            // entity it is -1.
            val entity = BookEntity(
                sourceName,
                sourceType,
                sourceTags,
                targetName,
                tag,
                timestamp.toLong(),
                null,
                sourceSize,
                record,
                false,
                lastShelf - 1L
            )
            val result = Builders.N(StatefulContinuation(14, pipeline, entity), dispatcher, false, true) as Number
            if (result.toLong() == -1L) {
                throw IllegalStateException("Check failed.")
            }
        } catch (e: Throwable) {
            // Undo partial work: drop the published file, if any, and the key's file.
            if (committed) {
                fileStore.deleteBookFile(fileName)
            }
            // The key's file is deleted on every failure, even one thrown before publishing.
            fileStore.deleteBookFile(key)
            throw e
        }
    }
}
