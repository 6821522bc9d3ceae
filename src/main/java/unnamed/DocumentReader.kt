/*
 * Being a fun interface, it can be supplied as a Kotlin lambda; read is a suspending call.
 */
package unnamed

import android.net.Uri

/** Imports one book document a folder scan found. */
fun interface DocumentReader {
    suspend fun read(uri: Uri)
}
