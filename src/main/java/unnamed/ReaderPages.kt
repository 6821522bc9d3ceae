package unnamed

import android.view.View
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The reader's pages of one book for one page geometry ([key]) from one start ([segment]):
 * StateHolder's loader paginates the book in the background, every batch of pages is bound into a
 * PageStateManager, whose PagingBuffer renders the pages around the reader's place, and the
 * manager publishes the rendered pages as its layout state. A turn moves the place, keeps it in
 * the segment and reports the new progress. Remembered by the reader's page area, it stops its
 * work when the composition forgets it.
 */
class ReaderPages(
    @JvmField val book: BookDocument,
    @JvmField val key: LayoutKey,
    @JvmField val revision: Long,
    @JvmField val segment: SegmentState,
    settings: PageSettings,
    title: String,
    @JvmField var onPageChange: Mapper,
) : RememberObserver {
    private val scope = CoroutineScope(kotlinx.coroutines.SupervisorJob() + Dispatchers.Main.immediate)

    // The paging buffer renders under this job and stops once it is cancelled.
    private val renderJob = SupervisorJob()

    @JvmField
    val manager = PageStateManager(Viewport(key), book, title, LaunchedCoroutine(renderJob, null), null, title, null, null, settings)

    // The page drawn last, kept on screen while the page turned to is still being rendered.
    private var lastShown: Label? = null

    /** The view the pages are shown in, where a selection's menu shows. */
    @JvmField
    var view: View? = null

    /** The text the last long press selected; drawn over its page while that page is shown. */
    @JvmField
    var selection: PageTextSelection? = null

    // Classifies the selection and shows its menu until the menu is dismissed.
    private var selectionMenu: Job? = null

    /**
     * Taps on the outer thirds of the page turn it back or forward; the middle is left to the chrome.
     * A long press selects the text under it; a tap ends a selection.
     */
    @JvmField
    val tapHandler = PointerInputEventHandler {
        detectTapGestures(onLongPress = { offset -> selectAt(offset.x, offset.y) }) { offset ->
            clearSelection()
            val third = size.width / 3f
            if (offset.x < third) turn(-1) else if (offset.x > size.width - third) turn(1)
        }
    }

    init {
        scope.launch {
            manager.pagingBuffer.paintFlow.collect { manager.setRenderedSlots(it as PagingSnapshot) }
        }
        val start = segment.getPrevAnchor()
        // A book without text has nothing to paginate.
        if (start != null) {
            @Suppress("UNCHECKED_CAST")
            val loader = StateHolder(17, manager.textLayout.textLayoutFactory).createLoader(book, start, manager.viewport) as Flow<PageRequest>
            scope.launch {
                loader.flowOn(Dispatchers.Default).collect { manager.bindSlots(it, segment, true, null, null, null) }
            }
        }
    }

    /** The pages laid out so far. */
    fun pages(): List<PageLayout> = manager.currentSlot?.pages ?: emptyList()

    /** The index of the page shown: the place's own page, the first before the pages, the last after them. */
    fun shownIndex(): Int = Clamps.clampIndex(manager.viewportState, pages().size)

    /** The rendered page shown, as the manager last published it; null until it is rendered. */
    fun shownPage(): Label? {
        val state = manager.getLayoutState() ?: return lastShown
        val label = state.pages.b[shownIndex()] as Label?
        if (label != null) {
            lastShown = label
        }
        return lastShown
    }

    /** Turns step pages on (back when negative) within the pages laid out, and reports the new place. */
    fun turn(step: Int) {
        val pages = pages()
        if (pages.isEmpty()) {
            return
        }
        val target = (shownIndex() + step).coerceIn(0, pages.size - 1)
        val slot = SlotIndex(target)
        if (slot == manager.viewportState) {
            return
        }
        manager.updateViewport(slot, manager.layoutMode, if (step < 0) Direction.BACKWARD else Direction.FORWARD)
        // The place is kept in the segment as the page selection keeps it for a body page.
        segment.clear()
        segment.setDepth(null)
        segment.setLevel(0)
        segment.setBoundaryType("open")
        segment.nextAnchor.value = null
        segment.prevAnchor.value = pages[target].start
        onPageChange.invoke(segment.buildCursor(manager.cacheKey))
    }

    /** Selects the paragraph of the page shown at (x, y) and shows the selection's menu; null where there is no text. */
    fun selectAt(x: Float, y: Float): PageTextSelection? {
        val host = view ?: return null
        val page = pages().getOrNull(shownIndex()) ?: return null
        clearSelection()
        val selection = PageTextSelection(host, page, book)
        if (!selection.selectRunAt(x, y)) {
            return null
        }
        selection.owner.setHandleState(Ordering.Selection)
        this.selection = selection
        host.invalidate()
        selectionMenu = scope.launch { selection.showMenu() }
        return selection
    }

    /** Ends the selection: its highlight and its menu go. */
    fun clearSelection() {
        if (selection == null) {
            return
        }
        selection = null
        // The cancelled wait finishes the menu, or keeps it from showing.
        selectionMenu?.cancel()
        view?.invalidate()
    }

    /** Draws the selection over the page shown, when it was made on that page. */
    fun drawSelection(drawScope: DrawScope) {
        val selection = selection ?: return
        if (selection.page == pages().getOrNull(shownIndex())) {
            selection.draw(drawScope)
        }
    }

    fun close() {
        scope.cancel()
        renderJob.cancel(null)
        manager.pagingBuffer.close()
    }

    override fun onRemembered() {
    }

    override fun onForgotten() {
        close()
    }

    override fun onAbandoned() {
        close()
    }
}
