/*
 * Each DAO method prepares its SQL statements inside a single Builders.N call on db. Suspending
 * methods move to Dispatchers.IO first, while updateRule runs on whatever thread calls it. Reads
 * pass the flags (true, false) and writes pass (false, true). Each statement is closed by use once
 * stepped, and positional parameters start at 1.
 */
package unnamed

import com.dorvivex.listai.core.database.LibraryDatabase_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

/**
 * The library DAO over the books and bookmarks tables. Every query runs on a connection of [db]
 * through Builders.N (Room's performBlocking); every committed write, here or elsewhere, bumps the
 * invalidation tracker's version so that [getAll] queries again.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class BlobStore(@JvmField val db: LibraryDatabase_Impl) {
    @JvmField val bookAdapter = Dao(0)
    /**
     * bookmarkAdapter binds a Bookmark's columns into the insert that upsert runs.
     */
    @JvmField val bookmarkAdapter = Dao(1)

    /**
     * Wraps block in a Mapper, passes readOnly and its negation to Builders.N as the last two
     * flags, and casts the untyped result back to R. The cast is unchecked, so block must really
     * return an R.
     */
    private fun <R> perform(readOnly: Boolean, block: (Database) -> R): R {
        @Suppress("UNCHECKED_CAST")
        return Builders.N(Mapper { block(it as Database) }, db, readOnly, !readOnly) as R
    }

    /**
     * Moves the blocking perform call onto the IO dispatcher, so suspending callers do not block
     * their own thread.
     */
    private suspend fun <R> write(block: (Database) -> R): R = withContext(Dispatchers.IO) { perform(false, block) }

    /** The books that are not being deleted, in shelf order, again after every change. */
    fun getAll(): Flow<List<BookEntity>> = db.invalidationTracker.version.mapLatest {
        // mapLatest cancels an in-flight read when the version changes again, so only the list for
        // the newest version is emitted. Dispatcher2(9) is the query object handed to Builders.N.
        withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            Builders.N(Dispatcher2(9), db, true, false) as List<BookEntity>
        }
    }

    suspend fun getBook(bookId: String): BookEntity? = withContext(Dispatchers.IO) {
        perform(true) { connection ->
            connection.prepare("SELECT * FROM books WHERE id = ?").use { statement ->
                statement.bindText(bookId, 1)
                // step() returns true only when a row exists, so an unknown id gives null; only
                // the first matching row is read.
                if (statement.step()) readBook(statement) else null
            }
        }
    }

    suspend fun saveProgress(
        bookId: String,
        blockId: String?,
        charOffset: Int,
        fallbackGlobalOffset: Long,
        tocEntryIndex: Int?,
        fraction: Float,
        cover: String,
        tocCharOffset: Int,
        annotationBlockId: String?,
        annotationCharOffset: Int,
        annotationFallbackOffset: Long,
    ) {
        // A single UPDATE keyed by id. A bookId that has no row changes nothing and raises no
        // error. A null blockId, tocEntryIndex or annotationBlockId is stored as SQL NULL.
        write { connection ->
            connection.prepare(
                "UPDATE books SET blockId = ?, charOffset = ?, globalOffset = ?, tocEntryIndex = ?, fraction = ?, " +
                    "cover = ?, tocCharOffset = ?, annotationBlockId = ?, annotationCharOffset = ?, " +
                    "annotationGlobalOffset = ? WHERE id = ?"
            ).use { statement ->
                if (blockId == null) statement.bindNull(1) else statement.bindText(blockId, 1)
                // The Int values widen to Long for binding, and readBook narrows them back with
                // toInt.
                statement.bindLong(charOffset.toLong(), 2)
                statement.bindLong(fallbackGlobalOffset, 3)
                if (tocEntryIndex == null) statement.bindNull(4) else statement.bindLong(tocEntryIndex.toLong(), 4)
                // fraction widens to Double here, and readBook narrows it back to Float.
                statement.bindDouble(fraction.toDouble(), 5)
                statement.bindText(cover, 6)
                statement.bindLong(tocCharOffset.toLong(), 7)
                if (annotationBlockId == null) statement.bindNull(8) else statement.bindText(annotationBlockId, 8)
                statement.bindLong(annotationCharOffset.toLong(), 9)
                statement.bindLong(annotationFallbackOffset, 10)
                // Parameter 11 is the WHERE id; parameters 1 to 10 follow the SET list in order.
                statement.bindText(bookId, 11)
                statement.step()
            }
        }
    }

    /** Adds the bookmark; one that already exists for the same place is left as it is. */
    suspend fun upsert(bookmark: Bookmark) {
        // With INSERT OR IGNORE, a row that conflicts with an existing key is skipped without an
        // error, so this statement never changes an existing row.
        write { connection ->
            connection.prepare(
                "INSERT OR IGNORE INTO `bookmarks` (`id`,`bookId`,`blockId`,`charOffset`,`globalOffset`,`createdAt`,`snippet`) VALUES (?,?,?,?,?,?,?)"
            ).use { statement ->
                bookmarkAdapter.bind(statement, bookmark)
                statement.step()
            }
        }
    }

    suspend fun delete(bookId: String, bookmarkId: String) {
        // Both bookId and id must match, so a bookmark with this id under another book is left
        // alone; finding no match is not an error.
        write { connection ->
            connection.prepare("DELETE FROM bookmarks WHERE bookId = ? AND id = ?").use { statement ->
                statement.bindText(bookId, 1)
                statement.bindText(bookmarkId, 2)
                statement.step()
            }
        }
    }

    /** Deletes the book's row; its bookmarks go with it through the cascading foreign key. */
    suspend fun remove(bookId: String) {
        write { connection ->
            connection.prepare("DELETE FROM books WHERE id = ?").use { statement ->
                statement.bindText(bookId, 1)
                statement.step()
            }
        }
    }

    /** Stores the shelf's order: each book's shelfOrder becomes its index in ids. */
    suspend fun setShelfOrder(ids: List<String>) {
        // All the UPDATEs run inside one write call, with one statement prepared per id. Ids not
        // in the list keep their old shelfOrder, and a duplicated id ends with its last index. For
        // example, [b, a] sets b to 0 and a to 1.
        write { connection ->
            ids.forEachIndexed { index, id ->
                connection.prepare("UPDATE books SET shelfOrder = ? WHERE id = ?").use { statement ->
                    statement.bindLong(index.toLong(), 1)
                    statement.bindText(id, 2)
                    statement.step()
                }
            }
        }
    }

    /** The context the store's blocking writes run in. */
    val context: kotlin.coroutines.CoroutineContext get() = Dispatchers.IO

    /**
     * Sets the cover file name kept for a book (the one name a book row refers to a stored file
     * by); blocking, so callers run it in [context].
     */
    fun updateRule(bookId: String, coverName: String) {
        // An unknown bookId updates no row.
        perform(false) { connection ->
            connection.prepare("UPDATE books SET coverName = ? WHERE id = ?").use { statement ->
                statement.bindText(coverName, 1)
                statement.bindText(bookId, 2)
                statement.step()
            }
        }
    }

    private fun readBook(statement: Statement): BookEntity {
        // Each lookup finds its column by scanning the names in order. first throws
        // NoSuchElementException when a name is missing, so the books table must have every column
        // read below.
        fun column(name: String): Int = (0 until statement.columnCount).first { statement.getColumnName(it) == name }
        // text returns null for SQL NULL. The !! below makes those columns required and throws
        // when one is null.
        fun text(name: String): String? = column(name).let { if (statement.isNull(it)) null else statement.getText(it) }
        fun long(name: String): Long = statement.getLong(column(name))
        // The nullable integer columns are checked with isNull first, because SQLite's getLong
        // reads NULL as 0 rather than null.
        val tocColumn = column("tocEntryIndex")
        val lastOpenedColumn = column("lastOpenedAt")
        // ImportRecord takes its fields in its own order, with cover before fraction and
        // tocEntryIndex, which differs from the UPDATE in saveProgress. New columns must therefore
        // be placed by position here.
        val record = ImportRecord(
            text("blockId"),
            long("charOffset").toInt(),
            long("globalOffset"),
            text("cover")!!,
            statement.getDouble(column("fraction")).toFloat(),
            if (statement.isNull(tocColumn)) null else statement.getLong(tocColumn).toInt(),
            long("tocCharOffset").toInt(),
            text("annotationBlockId"),
            long("annotationCharOffset").toInt(),
            long("annotationGlobalOffset"),
        )
        // deleting is stored as an integer and becomes a Boolean by comparison with 0, so any
        // non-zero value counts as true.
        return BookEntity(
            text("id")!!,
            text("title")!!,
            text("authors")!!,
            text("fileName")!!,
            text("coverName"),
            long("importedAt"),
            if (statement.isNull(lastOpenedColumn)) null else statement.getLong(lastOpenedColumn),
            long("totalCharacters"),
            record,
            long("deleting") != 0L,
            long("shelfOrder"),
        )
    }
}
