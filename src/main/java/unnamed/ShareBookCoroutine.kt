/*
 * Shares or forgets a book for the library view model. shareBook prepares the file on the IO
 * dispatcher, maps its canonical path to a content URI through the deepest configured root
 * containing it, and starts a chooser with read permission. It throws IllegalArgumentException if
 * the path cannot be resolved or lies under no root. clearShareState writes the stored book back
 * and drops the active session if it is for that book.
 */
package unnamed

import android.content.ClipData
import android.content.Intent
import android.net.Uri

import com.dorvivex.listai.R

import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The view model's task for a book on the shelf, in the compiled form of a suspend block (invoked
 * with its continuation): kind 0 removes the book, kind 1 shares it.
 */
class ShareBookCoroutine(
    val viewModel: LibraryImportViewModel,
    val bookId: String,
    completion: Continuation<*>?,
    val kind: Int,
) : Mapper {

    /**
     * value must be the caller's continuation; the block starts without interception and may
     * return the suspension marker instead of finishing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        suspend { if (kind == 0) viewModel.clearShareState(bookId) else viewModel.shareBook(bookId) }
            .startCoroutineUninterceptedOrReturn(value as Continuation<Unit>)
}

suspend fun LibraryImportViewModel.shareBook(bookId: String) {
    val shareCacheDir = File(context.cacheDir, "shared_books")

    val sharedFileSpec =
        withContext(Dispatchers.IO) { BookSharePreparer(repository, bookId, shareCacheDir).prepare() }

    val ctx = context
    val authority = "${ctx.packageName}.books"
    val file = sharedFileSpec.file

    // The path strategy supplies the authority put in the URI and the named roots the file must
    // fall under.
    val parsedFileUris = FileUriResolver.getPathStrategy(ctx, authority)

    val canonicalFile =
        try {
            file.canonicalPath
        } catch (e: IOException) {
            throw IllegalArgumentException("Failed to resolve canonical path for $file")
        }

    // Trailing slashes are stripped from both sides and one slash is added to the root, so root /a
    // matches /a/b but not /ab or /a itself.
    val possibleParents =
        parsedFileUris.roots
            .filterValues { root ->
                val rootPath = root.path
                FileUriResolver.removeTrailingSlash(canonicalFile)
                    .startsWith("${FileUriResolver.removeTrailingSlash(rootPath)}/")
            }

    // If roots /data/files and /data/files/books both match, the longer one wins, so the URI uses
    // the most specific root name.
    val longestMatchingParent = possibleParents.maxByOrNull { (_, root) -> root.path.length }

    if (longestMatchingParent != null) {
        val (rootName, rootFolder) = longestMatchingParent

        val rootPath = rootFolder.path
        // Drops the root and its separator: root /r and file /r/x/y.epub leave x/y.epub.
        val canonicalPath =
            if (rootPath.endsWith("/")) {
                canonicalFile.substring(rootPath.length)
            } else {
                canonicalFile.substring(rootPath.length + 1)
            }

        // The root name is encoded whole; the relative path keeps its slashes.
        val encodedPath = "${Uri.encode(rootName)}/${Uri.encode(canonicalPath, "/")}"
        val shareUri =
            Uri
                .Builder()
                .scheme("content")
                .authority(parsedFileUris.authority)
                .encodedPath(encodedPath)
                .build()

        val sendIntent =
            Intent(Intent.ACTION_SEND).apply {
                type = sharedFileSpec.mimeType
                putExtra(Intent.EXTRA_STREAM, shareUri)
                setClipData(ClipData.newRawUri(file.name, shareUri))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

        val chooserIntent =
            Intent.createChooser(sendIntent, ctx.getString(R.string.library_share_title))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        ctx.startActivity(chooserIntent)
    } else {
        throw IllegalArgumentException("Failed to find configured root that contains $canonicalFile")
    }
}

suspend fun LibraryImportViewModel.clearShareState(bookId: String) {
    withContext(Dispatchers.IO) {
        repository.database.getBook(bookId)?.let { repository.insertBook(it) }
    }

    // Only a session whose book id equals bookId is cleared; with no session the id is null and
    // never matches.
    val state = activeSession.getValue() as ReadPhaseState?
    val stateId = state?.session?.book?.id
    if (stateId == bookId) {
        activeSession.setValue(null)
        lastProgress = null
    }
}
