/*
 * Lists a folder's children through the documents provider, as one step of a folder scan. The
 * caller passes the same counter to every call, so the entry cap covers the whole tree, not each
 * folder. Each row is read by the column order of the projection, and rows with no document id are
 * dropped after being counted.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import java.io.IOException

/** One child of a scanned folder, as its documents provider lists it. */
class DocumentEntry(
    val documentId: String,
    val displayName: String?,
    val mimeType: String?,
)

// A folder tree with more entries than this is not scanned further.
private const val MAX_SCANNED_ENTRIES = 10_000

/**
 * Lists the children of a folder (childrenUri from buildChildDocumentsUriUsingTree). counter adds
 * up the entries of the whole scan; past MAX_SCANNED_ENTRIES the scan stops with a
 * FatalIOException. A provider that gives no cursor fails this folder only.
 */
fun queryChildren(resolver: ContentResolver, childrenUri: Uri, counter: IntHolder): List<DocumentEntry> {
    val projection = arrayOf(
        DocumentsContract.Document.COLUMN_DOCUMENT_ID,
        DocumentsContract.Document.COLUMN_DISPLAY_NAME,
        DocumentsContract.Document.COLUMN_MIME_TYPE,
    )
    val cursor = resolver.query(childrenUri, projection, null, null, null)
        ?: throw IOException("Cannot list $childrenUri")
    // use closes the cursor even when the cap throws partway through the rows.
    return cursor.use {
        val entries = ArrayList<DocumentEntry>()
        while (it.moveToNext()) {
            // The counter rises before the id check, so skipped rows also use up the budget. With
            // the cap at 10,000, the 10,001st row seen anywhere in the scan throws.
            if (++counter.value > MAX_SCANNED_ENTRIES) {
                throw FatalIOException("Folder has more than $MAX_SCANNED_ENTRIES entries")
            }
            // continue drops a row whose id column is null. Indices 0, 1 and 2 match the order of
            // the projection array.
            val documentId = if (it.isNull(0)) continue else it.getString(0)
            entries.add(DocumentEntry(documentId, if (it.isNull(1)) null else it.getString(1), if (it.isNull(2)) null else it.getString(2)))
        }
        entries
    }
}
