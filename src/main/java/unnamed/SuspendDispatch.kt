/*
 * Packs seven suspend bodies into one block class, where caseIndex picks the body in run and
 * receiver and argument are cast to what that body expects. invoke starts run as a coroutine on
 * the continuation it is given. The bodies cover showing a floating action mode on a view and
 * waiting for it to end, publishing a pending request in a state holder until it is done,
 * collecting a flow source, loading a result while turning failures into a failed state, parsing a
 * file with a single retry, removing a repository entry and updating a settings store.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuspendDispatch(
    val receiver: Any?,
    val argument: Any?,
    val caseIndex: Int,
) : Mapper {

    /**
     * Leaves receiver null, which fits only cases 3 and 4, the two bodies that read just the
     * argument.
     */
    constructor(argument: Any?, caseIndex: Int) : this(null, argument, caseIndex)

    // The Java callers also pass the template's completion, which a block made by invoke replaces.
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, caseIndex: Int) : this(receiver, argument, caseIndex)

    // Starts a fresh run of this block with the given continuation as its completion.
    override fun invoke(value: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(value as Continuation<Any?>)

    /**
     * Any caseIndex outside 0 to 5 runs updateBook.
     */
    suspend fun run(): Any? = when (caseIndex) {
        0 -> dispatchToView(receiver as DispatchHost, argument as ResultSource)
        1 -> collectState(receiver as StateHolderOwner, argument as PendingRequest)
        2 -> launchFlow(receiver as FlowSource, argument as Mapper)
        3 -> readResult(argument as Mutex2)
        4 -> readFile(argument as FileRef2)
        5 -> shareBook(receiver as LibraryImportViewModel, argument as Bookmark)
        else -> updateBook(receiver as LibraryImportViewModel, argument as ReaderSettings)
    }

    private suspend fun dispatchToView(host: DispatchHost, state: ResultSource) {
        val lock = host.lock
        val view = host.view
        val latch = ActionLatch()
        val action = DispatchAction(latch, HostCallback(host, state, 0), HostCallback(host, state, 1), view)
        // The host's mapper may substitute another action; when there is no mapper or it returns
        // null, the original action is used.
        val selected = host.mapper?.invoke(action) as DispatchAction? ?: action
        // The action mode can only be started on the view's own thread; otherwise it is posted there.
        if (Looper.myLooper() != view.handler?.looper) {
            // The starter runnable is created once and kept on the host, so later calls post the
            // same instance.
            val pending = host.pendingRunnable ?: ActionModeStarter(host, selected, latch, 0).also {
                host.pendingRunnable = it
            }
            view.post(pending)
        } else {
            host.actionMode = view.startActionMode(FloatingActionCallback(selected), ActionMode.TYPE_FLOATING)
                ?: run {
                    lock.release()
                    return
                }
        }
        try {
            // The finally also runs on cancellation, so the lock is released and the mode is
            // finished or cleanup posted however the wait ends.
            latch.signal.await()
        } finally {
            lock.release()
            if (Looper.myLooper() != view.handler?.looper) {
                view.post(host.cleanupRunnable ?: CleanupRunnable(3, host).also { host.cleanupRunnable = it })
            } else {
                host.actionMode?.finish()
            }
            // Removes a start runnable that may still be queued, so it cannot start a mode after
            // this cleanup.
            host.pendingRunnable?.let(view::removeCallbacks)
            host.actionMode = null
        }
    }

    private suspend fun collectState(owner: StateHolderOwner, request: PendingRequest) {
        val holder = owner.state
        try {
            // The request is visible in the holder only while this call waits; the finally clears
            // it even when the wait fails or is cancelled.
            holder.value = request
            request.done.await()
        } finally {
            holder.value = null
        }
    }

    private suspend fun launchFlow(source: FlowSource, block: Mapper): Any? {
        return source.collectIn(false, SourceBlock(source, null, block, 0))
    }

    private suspend fun readResult(box: Mutex2): ResultBox {
        val result: ResultState = try {
            // Any throwable from load becomes a FailedResult carrying the error and the counter's
            // count, and the box is built with true in both cases.
            box.load(true)
        } catch (error: Throwable) {
            FailedResult(error, box.counter().count())
        }
        return ResultBox(result, true)
    }

    private suspend fun readFile(request: FileRef2): ReaderResult {
        val file = request.file
        try {
            // Only FileNotFoundException is caught here; other failures from the first attempt
            // propagate unchanged.
            return FileInputStream(file).use { stream -> StreamParser.parse(stream) }
        } catch (missing: FileNotFoundException) {
            // The file may have appeared in the meantime; try once more before using the default.
            if (file.exists()) {
                return try {
                    FileInputStream(file).use { stream -> StreamParser.parse(stream) }
                } catch (error: Exception) {
                    // A second FileNotFoundException is converted through FileErrors.readError
                    // with the parent directory, while other errors are rethrown as they are.
                    throw if (error is FileNotFoundException) FileErrors.readError(file.parent, error) else error
                }
            }
            return ReaderResult(true)
        }
    }

    private suspend fun shareBook(repo: LibraryImportViewModel, request: Bookmark) {
        // Despite the case's name, this body only asks the repository to remove the entry
        // identified by the bookmark's bookId and id.
        repo.repository.removeBook(request.bookId, request.id)
    }

    private suspend fun updateBook(repo: LibraryImportViewModel, update: ReaderSettings) {
        val store = repo.settings.store as PreferenceKeys
        // The settings update is wrapped in two nested blocks and handed to the store's
        // updateData, which applies it to the stored data.
        store.updateData(TransformBlock(SuspendBlock(update, null, 0), null, 1))
    }
}
