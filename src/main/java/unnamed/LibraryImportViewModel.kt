package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dorvivex.listai.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LibraryImportViewModel(
    val context: Context,
    val repository: BookRepository,
    val settings: ColorCodec
) {

    // Tasks are queued here and executed one after another
    val events = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    /**
     * SupervisorJob keeps one failed child from cancelling the other launched tasks.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val pendingImport: MutableStateFlow<PendingImport?> = MutableStateFlow(null)
    val pendingImportState: StateFlow<PendingImport?> = pendingImport.asStateFlow()

    val readerAppearance = (settings.appearance as SettingsFlow)
        .stateIn(scope, SharingStarted.Eagerly, ReaderAppearance(18.0f, ReaderTheme.LIGHT))

    val readerPreferences = SettingsFlow(settings.preferences as SettingsFlow, 4)
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Collection stops 5000 ms after the last subscriber leaves, so short gaps do not restart the
     * repository flow.
     */
    val books = repository.books
        .stateIn(scope, SharingStarted.WhileSubscribed(5000L), LibraryDefaults.initial)

    val stateHolder9: MutableStateFlow<Int?> = MutableStateFlow(null)
    val importInProgress: StateFlow<Int?> = stateHolder9.asStateFlow()

    val stateHolder10: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val importMode: StateFlow<Boolean> = stateHolder10.asStateFlow()

    val stateHolder11: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val textImportEnabled: StateFlow<Boolean> = stateHolder11.asStateFlow()

    val stateHolder12: MutableStateFlow<SettingsStore> = MutableStateFlow(SettingsStore(0, 3))
    val recentQuery: StateFlow<SettingsStore> = stateHolder12.asStateFlow()

    val stateHolder13: MutableStateFlow<Any?> = MutableStateFlow(null)
    val recentResults: StateFlow<Any?> = stateHolder13.asStateFlow()

    var importJob: Job? = null

    var stateHolder: ReadingPosition? = null

    var importCounter = 0L

    var searchCounter = 0L

    init {
        scope.launch(block = BackgroundTask(this, null, 22))
        enqueue(LoadTask(this, null))
    }

    fun enqueue(block: suspend () -> Unit) {
        check(events.trySend(block).isSuccess)
    }

    fun onItemClicked(location: BookLocation) {
        val current = pendingImport.value
        if (current != null) {
            val position = stateHolder
            if (position?.cover == null && position?.annotationLocation == null &&
                position?.location == PageStatus.OPEN
            ) {
                enqueue(ItemTask(this, current, location, null, 0))
            }
        }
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
        val position = result.book.position
        stateHolder = position
        // importCounter gives every pending import a distinct value, even when it is for the same
        // book.
        pendingImport.value = PendingImport(result, position, ++importCounter)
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
        stateHolder12.value = SettingsStore(0, 3)
        stateHolder13.value = null
        importJob = scope.launch(block = ImportTask(uri, list, this, i, null))
    }

    fun clearSelection() {
        searchCounter += 1L
        val current = pendingImport.value
        val bookId = if (current != null) current.details.book.id else null
        var position = stateHolder
        if (position != null) {
            // The two leading statuses are kept, the others are saved as FRONT
            position = when (position.location.ordinal) {
                0, 1 -> position
                2, 3 -> position.copy(location = PageStatus.FRONT)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Nothing is saved without both a book id and a position, but the pending state is cleared
        // and reset either way.
        if (bookId != null && position != null) {
            enqueue(SaveTask(this, bookId, position, null, 1))
        }
        pendingImport.value = null
        stateHolder = null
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
