/*
 * Calls checkPermission only while requestedVersion still equals searchCounter, with the
 * stateFlow2 flag set true for the call; cancellation always propagates, other errors only while
 * the version is current.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun LibraryImportViewModel.guardedLoad(
    requestedVersion: Long,
    bookId: String,
) {
    if (requestedVersion != searchCounter) {
        return
    }

    stateFlow2.update(null, true)
    try {
        checkPermission(bookId, GuardedLoadCallback(requestedVersion, this))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (requestedVersion == searchCounter) throw e
    } finally {
        stateFlow2.update(null, false)
    }
}
