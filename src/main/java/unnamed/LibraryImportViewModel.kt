package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.snapshotFlow
import com.dorvivex.listai.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LibraryImportViewModel(
    @JvmField val context: Context,
    @JvmField val repository: BookRepository,
    val settings: PreferenceKeys
) {

    // Tasks are queued here and executed one after another
    val events = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    /**
     * SupervisorJob keeps one failed child from cancelling the other launched tasks.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // The book open in the reader, a ReadPhaseState or null; the Java callers read and replace it.
    @JvmField val activeSession: ResultChannel = Closeables.createFlow(null)
    val pendingImportState: ReadOnlyResult = ReadOnlyResult(activeSession)

    // True while a book is being opened.
    @JvmField val stateFlow2: ResultChannel = Closeables.createFlow(false)

    val readerAppearance = settings.appearance
        .stateIn(scope, SharingStarted.Eagerly, ReaderSettings(18.0f, ReaderTheme.LIGHT))

    val readerPreferences = settings.preferences
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Collection stops 5000 ms after the last subscriber leaves, so short gaps do not restart the
     * repository flow.
     */
    val books = repository.bookFlow
        .stateIn(scope, SharingStarted.WhileSubscribed(5000L), emptyList())

    val stateHolder9: MutableStateFlow<Int?> = MutableStateFlow(null)
    val importInProgress: StateFlow<Int?> = stateHolder9.asStateFlow()

    val stateHolder10: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val importMode: StateFlow<Boolean> = stateHolder10.asStateFlow()

    val stateHolder11: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val textImportEnabled: StateFlow<Boolean> = stateHolder11.asStateFlow()

    val stateHolder12: MutableStateFlow<ImportProgress> = MutableStateFlow(ImportProgress(0, 3))
    val recentQuery: StateFlow<ImportProgress> = stateHolder12.asStateFlow()

    val stateHolder13: MutableStateFlow<Any?> = MutableStateFlow(null)
    val recentResults: StateFlow<Any?> = stateHolder13.asStateFlow()

    var importJob: Job? = null

    /** The reader's onboarding hints, shown until they are seen to the end or skipped once. */
    @JvmField val hints = OnboardingController()

    // The progress of the open book last reported by the reader.
    @JvmField var lastProgress: ReadingProgress? = null

    var importCounter = 0L

    var searchCounter = 0L

    init {
        // The queued tasks run one after another; a failed task is reported and the next one runs.
        scope.launch {
            for (task in events) {
                try {
                    task()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    android.util.Log.w("LibraryImportViewModel", "Task failed", e)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        enqueue(BookImportSuspendLambda(this, null) as suspend () -> Unit)
        // Until they were seen, the reader shows its hints; once they end they are stored as seen.
        scope.launch {
            if (settings.hintsSeen.first() != true) {
                hints.start()
                snapshotFlow { hints.step.value }.first { it == null }
                settings.updateData(PreferenceSuspendLambda(1, null, 1))
            }
        }
    }

    fun enqueue(block: suspend () -> Unit) {
        check(events.trySend(block).isSuccess)
    }

    /** Queues a task written in the compiled form of a suspend block: invoked with its continuation. */
    fun launch(task: Mapper) {
        enqueue { suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(it) } }
    }

    fun onItemClicked(location: BookLocation) {
        val current = activeSession.getValue() as ReadPhaseState?
        if (current != null) {
            val position = lastProgress
            if (position != null && position.location == null && position.annotationLocation == null &&
                position.cover == PageStatus.OPEN
            ) {
                enqueue(ItemTask(this, current, location, null, 0))
            }
        }
    }

    /** Bookmarks a place in the open book, labelled with the text of its block from there on. */
    fun addBookmarkAt(location: BookLocation) {
        val session = (activeSession.getValue() as ReadPhaseState?)?.session ?: return
        val block = session.book.blocks.firstOrNull { (it as BlockNode).id() == location.blockId } as BlockNode?
        val text = if (block != null) BlockTexts.textOf(block) else ""
        val label = text.substring(minOf(location.charOffset, text.length)).trim()
        enqueue { repository.importBook(session.book.id, location, label) }
    }

    /** A shelf card dropped on another's place: the new order is stored in the books' shelfOrder. */
    fun moveBook(fromId: String, toId: String) {
        enqueue { repository.moveBook(fromId, toId) }
    }

    fun onSearchChanged(query: String) {
        // Each query gets a newer number, so a task can tell whether its result is stale.
        // clearSelection bumps the counter as well, which invalidates searches already in flight.
        val latest = ++searchCounter
        enqueue(QueryTask(latest, this, query, null))
    }

    suspend fun checkPermission(query: String, i: () -> Boolean) {
        val result = withContext(Dispatchers.IO, LoadBookTask(repository, query, null))
        // The result is dropped if the caller reports that it is no longer wanted once the IO load
        // finishes.
        if (!i()) {
            return
        }
        val position = result.item.progress
        lastProgress = position
        // importCounter gives every pending import a distinct value, even when it is for the same
        // book.
        activeSession.setValue(ReadPhaseState(result, position, ++importCounter))
    }

    fun startImport(list: List<Uri>, uri: Uri?, i: Int) {
        if (list.isEmpty() && uri == null) {
            return
        }
        val job = importJob
        // While an import is running, a second request shows only a message and is not queued.
        if (job != null && job.isActive) {
            stateHolder9.value = Integer.valueOf(R.string.library_import_in_progress)
            return
        }
        // The text state, query and results are reset before the new import starts.
        stateHolder11.value = true
        stateHolder12.value = ImportProgress(0, 3)
        stateHolder13.value = null
        importJob = scope.launch(block = ImportTask(uri, list, this, i, null))
    }

    fun reset() {
        searchCounter += 1L
        val current = activeSession.getValue() as ReadPhaseState?
        val bookId = if (current != null) current.session.book.id else null
        var position = lastProgress
        if (position != null) {
            // The two leading statuses are kept, the others are saved as FRONT
            position = when (position.cover.ordinal) {
                0, 1 -> position
                2, 3 -> ReadingProgress.copy(position, position.location, PageStatus.FRONT, position.tocEntryIndex, 57)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Nothing is saved without both a book id and a position, but the pending state is cleared
        // and reset either way.
        if (bookId != null && position != null) {
            launch(SaveProgressTask(this, bookId, position, null, 1))
        }
        activeSession.setValue(null)
        lastProgress = null
        enqueue(ResetTask(this, null, 1))
    }

    companion object {
        @JvmStatic
        fun releaseUriPermission(viewModel: LibraryImportViewModel, uri: Uri) {
            try {
                viewModel.context.contentResolver.releasePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                // No persisted permission was held for this uri
            }
        }
    }
}
