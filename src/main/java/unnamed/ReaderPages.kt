/*
 * Owns pagination and paging for one open book, and turns pointer input into turns, selections,
 * link taps and notes. Construction starts two collectors on a main-thread scope. One binds each
 * batch from the background loader into the manager. The other applies each rendered snapshot and
 * reports the newly shown page. The shown index always comes from the manager's viewport, clamped
 * to the laid-out pages. Every turn goes through turn, which moves the viewport and rewrites the
 * segment before onPageChange. close stops the scope, the render job and the paging buffer.
 */
package unnamed

import android.view.View
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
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
    /**
     * A supervisor job, so one failing child does not cancel the other collectors or a finish
     * animation. Main.immediate runs a launch at once when the caller is already on the main
     * thread.
     */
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

    /** The reader's layout key these pages were made under (a new one makes new pages). */
    @JvmField
    var layoutKey = 0L

    /** How far the finger has moved the page shown, in pixels (negative towards the next page); 0 while no turn runs. */
    @JvmField
    val turnOffset = AnimatedFloat(0f)

    /** The height the finger holds the turning page at. */
    @JvmField
    var turnY = 0f

    // The step the turn's finish takes once it has run (0 when the page falls back), or null when no turn runs.
    private var finishing: Int? = null
    /**
     * The job running the finish animation. settle cancels it, so a new gesture cuts the animation
     * short.
     */
    private var finish: Job? = null

    /** Whether the finger may turn the page. */
    @JvmField
    var turnEnabled = true

    /** Told when the finger takes the page to turn it, and when that turn has ended. */
    @JvmField
    var onTurnStart: Computation? = null

    @JvmField
    var onTurnEnd: Computation? = null

    /** Told of the note link tapped (a NoteLinkArea), and of null when its note is closed. */
    @JvmField
    var onNoteTarget: Mapper? = null

    /** Told of the target of a link in the text that is tapped (a source id of the book). */
    @JvmField
    var onLink: Mapper? = null

    /** Told when the finger turns back from the first page: the reader closes the book. */
    @JvmField
    var onExit: Computation? = null

    /** The note link whose note shows over the page, or null. */
    @JvmField
    val shownNote = mutableStateOf<NoteLinkArea?>(null)

    /** The onboarding guide that follows the page's gestures while its hints show, or null. */
    @JvmField
    var guide: GestureGuide? = null

    /** Whether the reader gave no place to start from; the first page shown then becomes the place. */
    @JvmField
    var placeless = false

    /** Told of each rendered page (a Label) once it is the one shown. */
    @JvmField
    var onShown: Mapper? = null

    /**
     * The last page passed to onShown, compared by identity, so repeated snapshots of the same
     * page are reported once.
     */
    private var reported: Label? = null

    /** The book's bookmarks (Bookmark); a page holding one shows a ribbon whose tap removes it. */
    @JvmField
    var bookmarks: List<*> = emptyList<Any>()

    @JvmField
    var onBookmarkRemove: Mapper? = null

    /** Told of each batch of pages laid out (a PageRequest). */
    @JvmField
    var onPagesLaidOut: Mapper? = null

    /**
     * The page's touches, told apart as SwipeGestureCoroutine tells them for the onboarding guide
     * (which follows them alongside): a horizontal drag moves the page under the finger and turns
     * it when it went far enough; a tap on a note link shows the note; a tap in the side parts of
     * the middle band turns back or forward. A long press selects the text under it. Taps elsewhere
     * are left to the reader's chrome and the panel's menu region.
     */
    @JvmField
    val tapHandler = PointerInputEventHandler {
        // The guide's follower is a child of this scope, so it is cancelled whenever the input
        // block is.
        coroutineScope {
            // guide is read once each time the block starts, so a guide set later is followed only
            // after the input restarts.
            val following = guide
            if (following != null) {
                launch {
                    val swipe = SwipeGestureCoroutine(following)
                    while (true) {
                        // Loops until the enclosing scope is cancelled.
                        awaitPointerEventScope { with(swipe) { invoke() } }
                    }
                }
            }
            awaitEachGesture {
                val down = awaitFirstDown()
                val slop = viewConfiguration.touchSlop
                var change: PointerInputChange = down
                var dragging = false
                var ended = false
                // Waits up to the long-press timeout until the pointer lifts, is consumed or moves
                // past touch slop; any of these gives true. null means the finger stayed down
                // within slop for the whole timeout, which counts as a long press.
                val moved = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                    while (!ended) {
                        val next = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
                        if (next == null || next.isConsumed || !next.pressed) {
                            ended = true
                        } else {
                            change = next
                            val delta = next.position - down.position
                            if (delta.getDistance() > slop) {
                                // A move past slop is a drag only when turning is allowed and the
                                // move is more across than along. A vertical move ends the wait as
                                // a non-drag; since the finger is still down, that path only
                                // clears the selection.
                                dragging = turnEnabled && abs(delta.x) > abs(delta.y)
                                ended = true
                            }
                        }
                    }
                    true
                }
                if (moved == null) {
                    selectAt(down.position.x, down.position.y)
                    // After a long press, every later event is consumed until all pointers are up,
                    // so the rest of the press neither turns nor taps.
                    do {
                        val event = awaitPointerEvent()
                        event.changes.forEach { it.consume() }
                    } while (event.changes.any { it.pressed })
                } else if (dragging) {
                    // A finish left from the previous turn is settled first, so its step is taken
                    // before this turn starts from the new place.
                    settle()
                    // The place becomes the page shown, so the pages beside it are rendered for the turn, the way it goes first.
                    val place = SlotIndex(shownIndex())
                    if (pages().isNotEmpty() && place != manager.viewportState) {
                        // A finger moving left, with x decreasing, is FORWARD.
                        manager.updateViewport(place, manager.layoutMode, if (change.position.x < down.position.x) Direction.FORWARD else Direction.BACKWARD)
                    }
                    onTurnStart?.compute()
                    while (change.pressed) {
                        change.consume()
                        turnOffset.value = change.position.x - down.position.x
                        turnY = change.position.y
                        // A pointer that drops out of the event ends the loop, and change keeps
                        // its last seen value.
                        change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                    }
                    change.consume()
                    val delta = change.position - down.position
                    // A swipe as SwipeGestureCoroutine counts one: far enough, and more across than along.
                    val swipe = abs(delta.x) >= max(2f * slop, size.width * 0.16f) && abs(delta.x) > abs(delta.y) * 1.2f
                    // A rightward swipe on the first page exits instead of animating. finishing
                    // stays null, so a later settle does nothing.
                    if (swipe && delta.x > 0f && shownIndex() == 0) {
                        turnOffset.value = 0f
                        onExit?.compute()
                        onTurnEnd?.compute()
                    } else {
                        // The page finishes its turn, or falls back when the swipe did not count.
                        val step = if (!swipe) 0 else if (delta.x < 0f) 1 else -1
                        finishing = step
                        val from = turnOffset.value
                        val to = -step * size.width.toFloat()
                        finish = scope.launch(MainFrameClock.CLOCK) {
                            try {
                                // The duration is 180 ms plus 220 ms per full width still to go.
                                // From -400 to -1000 at width 1000 that is 180 + 132 = 312 ms.
                                animate(from, to, animationSpec = tween(180 + (abs(to - from) * 220 / size.width).toInt())) { value, _ -> turnOffset.value = value }
                            } finally {
                                // finally takes the step even when a new gesture's settle cancels
                                // the animation. settle's finishing check makes the second call do
                                // nothing.
                                settle()
                            }
                        }
                    }
                } else {
                    // A tap that ends a selection does nothing more.
                    val selected = selection != null
                    clearSelection()
                    // The tap is judged on the event that ended the wait, which must be an
                    // unconsumed up of the same pointer.
                    val up = currentEvent.changes.firstOrNull { it.id == down.id }
                    if (up != null && !up.pressed && !up.isConsumed && (selected || tap(down.position.x, down.position.y, size.width.toFloat(), size.height.toFloat()))) {
                        up.consume()
                    }
                }
            }
        }
    }

    /** Ends the turn running: the page takes the step its finish was to take, and the screen hears the turn has ended. */
    private fun settle() {
        // Returns at once when no turn is finishing, so a second call does nothing.
        val step = finishing ?: return
        finishing = null
        // The finish job is cancelled before the offset reset, so the animation cannot write the
        // offset again afterwards.
        finish?.cancel()
        turnOffset.value = 0f
        if (step != 0) {
            turn(step)
        }
        onTurnEnd?.compute()
    }

    /** A tap at (x, y) of a page area of the given size; false when it does nothing here. */
    fun tap(x: Float, y: Float, width: Float, height: Float): Boolean {
        // Checks run in priority order: bookmark ribbon, closing an open note, note link, text
        // link, then the turning edges. The first match wins.
        val bookmark = bookmarkShown()
        // The ribbon's hit box is the top-right corner, 6% of the width wide and 9% of the width
        // tall. At width 1000 that is x > 940 and y < 90.
        if (bookmark != null && x > width - ribbonWidth(width) && y < ribbonWidth(width) * 1.5f) {
            onBookmarkRemove?.invoke(bookmark)
            return true
        }
        // While a note shows, any tap that misses the ribbon only closes the note.
        if (shownNote.value != null) {
            shownNote.value = null
            onNoteTarget?.invoke(null)
            return true
        }
        val link = noteLinkAt(x, y, width, height)
        if (link != null) {
            shownNote.value = link
            onNoteTarget?.invoke(link)
            return true
        }
        val target = linkAt(x, y, width, height)
        if (target != null) {
            onLink?.invoke(target)
            return true
        }
        // Edge turns apply only in the band from 24% to 76% of the height: the left 18% turns
        // back, the right 18% turns forward, and the centre returns false.
        if (y < height * 0.24f || y > height * 0.76f) {
            return false
        }
        if (x < width * 0.18f) {
            turn(-1)
            return true
        }
        if (x > width * 0.82f) {
            turn(1)
            return true
        }
        return false
    }

    /** The bookmark on the page shown, or null. */
    fun bookmarkShown(): Bookmark? {
        val page = pages().getOrNull(shownIndex()) ?: return null
        return bookmarks.firstOrNull {
            val offset = (it as Bookmark).globalOffset
            offset >= page.start.fallbackGlobalOffset && offset < page.end.fallbackGlobalOffset
        } as Bookmark?
    }

    /** The note link of the page shown under (x, y) of the page area, or null; links are kept in page pixels. */
    fun noteLinkAt(x: Float, y: Float, width: Float, height: Float): NoteLinkArea? {
        val page = shownPage()?.content ?: return null
        val info = page.info ?: return null
        // Scales area pixels to the page's own pixels; a 540-wide area over a 1080-px page doubles
        // x.
        val pageX = x * info.pageWidthPx / width
        val pageY = y * info.pageHeightPx / height
        return page.g.firstOrNull { (it as NoteLinkArea).contains(pageX, pageY) } as NoteLinkArea?
    }

    /**
     * The target of the link in the text of the page shown under (x, y) of the page area, or null;
     * links to notes are left to the note links. The run under the finger draws its block's layout
     * as PageDrawing.createRun places note links: scaled from the run's corner, its first line at the top.
     */
    fun linkAt(x: Float, y: Float, width: Float, height: Float): String? {
        val page = pages().getOrNull(shownIndex()) ?: return null
        val info = shownPage()?.content?.info ?: return null
        val pageX = x * info.pageWidthPx / width
        val pageY = y * info.pageHeightPx / height
        // The first run whose box contains the point, edges included.
        val run = page.runs.firstOrNull { pageX >= it.x && pageX <= it.x + it.width && pageY >= it.y && pageY <= it.y + it.height } ?: return null
        val text = manager.textLayout
        // Only a block whose text layout is already cached can be hit; otherwise no link is found.
        val entry = (text.textLayoutCache.value as Map<*, *>)[CacheKey(run.blockId)] as EntryHolder? ?: return null
        val layout = (text.textLayoutFactory.createRenderable(entry, text.pageSpec) as? PictureRenderable)?.picture ?: return null
        // Unscales the y within the run and adds the top of line spanIndex. A run at y 200 with
        // scale 2 and that line's top at 300, tapped at 260, looks at 330.
        val line = layout.getLineForVertical(((pageY - run.y) / run.scale + layout.getLineTop(run.spanIndex)).toInt())
        val offset = layout.getOffsetForHorizontal(line, (pageX - run.x) / run.scale)
        // A fresh one-element counter starts the character count at 0 for this block.
        val target = linkTarget(NoteIndex.nodesOf(entry.block) ?: return null, offset, IntArray(1)) ?: return null
        // Targets that name one of the book's notes give null here, since noteLinkAt handles
        // those.
        return if (book.index.notesById[FontKey(target)] != null) null else target
    }

    // The target of the innermost link whose text holds offset; at counts the characters passed.
    private fun linkTarget(nodes: List<*>, offset: Int, at: IntArray): String? {
        // Walks the nodes in order, adding each text's length to at[0]. A node with neither text
        // nor children adds nothing.
        for (node in nodes) {
            val start = at[0]
            if (node is TextValue) {
                at[0] += node.value.length
                continue
            }
            // Children are searched first, so the innermost link wins. The node itself then
            // matches when its span [start, at[0]) holds offset. For text "ab" followed by a link
            // over "cd", offset 3 lies in [2, 4) and returns that link's target.
            val inner = linkTarget(PathUtils.childrenOf(node) ?: continue, offset, at)
            if (inner != null) {
                return inner
            }
            if (node is LinkNode && node.target != null && offset >= start && offset < at[0]) {
                return node.target
            }
        }
        return null
    }

    /** The whole text of the note shown, from the footnote of the page shown. */
    fun shownNoteText(): String? {
        val link = shownNote.value ?: return null
        // Only the footnotes of the page shown are searched, so a note whose footnote lies on
        // another page gives null.
        val footnote = pages().getOrNull(shownIndex())?.footnotes?.firstOrNull { (it as PageFootnoteLayout).noteId == link.noteId } as PageFootnoteLayout?
        return footnote?.let { BlockTexts.nodesText(it.content) }
    }

    init {
        scope.launch {
            manager.pagingBuffer.paintFlow.collect {
                // Each snapshot is applied before the shown page is read, so shownPage sees the
                // fresh state.
                manager.setRenderedSlots(it as PagingSnapshot)
                val label = shownPage()
                if (label != null && label !== reported) {
                    // A book opened without a place takes that of its first page shown.
                    if (reported == null && placeless) {
                        // Runs at most once, because reported is null only until the first page is
                        // reported.
                        report(shownIndex())
                    }
                    reported = label
                    onShown?.invoke(label)
                }
            }
        }
        // The start is the segment's previous anchor, the field report writes, so pages built on a
        // segment written by report begin at its last reported page.
        val start = segment.getPrevAnchor()
        // A book without text has nothing to paginate.
        if (start != null) {
            @Suppress("UNCHECKED_CAST")
            val loader = StateHolder(17, manager.textLayout.textLayoutFactory).createLoader(book, start, manager.viewport) as Flow<PageRequest>
            scope.launch {
                // Layout runs on Default, while the collect block (bindSlots and onPagesLaidOut)
                // runs on the scope's main dispatcher.
                loader.flowOn(Dispatchers.Default).collect {
                    manager.bindSlots(it, segment, true, null, null, null)
                    onPagesLaidOut?.invoke(it)
                }
            }
        }
    }

    /** The pages laid out so far. */
    fun pages(): List<PageLayout> = manager.currentSlot?.pages ?: emptyList()

    /** The index of the page shown: the place's own page, the first before the pages, the last after them. */
    fun shownIndex(): Int = Clamps.clampIndex(manager.viewportState, pages().size)

    /** The rendered page shown, as the manager last published it; null until it is rendered. */
    fun shownPage(): Label? {
        // lastShown is updated only with a rendered page. Once any page has rendered, this result
        // is never null, though it may be stale.
        val state = manager.getLayoutState() ?: return lastShown
        val label = state.pages.b[shownIndex()] as Label?
        if (label != null) {
            lastShown = label
        }
        return lastShown
    }

    /** The rendered page step pages on from the one shown, or null when there is none or it is not rendered yet. */
    fun pageBeside(step: Int): Label? {
        val state = manager.getLayoutState() ?: return null
        val index = shownIndex() + step
        // Bounds are checked against the laid-out pages, so stepping past either end gives null.
        return if (index < 0 || index >= pages().size) null else state.pages.b[index] as Label?
    }

    /** Turns step pages on (back when negative) within the pages laid out, and reports the new place. */
    fun turn(step: Int) {
        val pages = pages()
        if (pages.isEmpty()) {
            return
        }
        // The target is clamped to the laid-out pages; when it is already the page shown, nothing
        // is reported. With 5 pages, shown index 4 and step 1, the target is 4 and nothing
        // changes.
        val target = (shownIndex() + step).coerceIn(0, pages.size - 1)
        val slot = SlotIndex(target)
        if (slot == manager.viewportState) {
            return
        }
        manager.updateViewport(slot, manager.layoutMode, if (step < 0) Direction.BACKWARD else Direction.FORWARD)
        report(target)
    }

    /** Keeps the start of page index as the place and reports the new progress. */
    private fun report(index: Int) {
        val pages = pages()
        // The place is kept in the segment as the page selection keeps it for a body page.
        segment.clear()
        segment.setDepth(null)
        segment.setLevel(0)
        segment.setBoundaryType("open")
        segment.nextAnchor.value = null
        // Only prevAnchor is set; with nextAnchor cleared, the place is the start of page index
        // alone.
        segment.prevAnchor.value = pages[index].start
        // The cursor is built from the rewritten segment and the manager's cache key.
        onPageChange.invoke(segment.buildCursor(manager.cacheKey))
    }

    /** Selects the paragraph of the page shown at (x, y) and shows the selection's menu; null where there is no text. */
    fun selectAt(x: Float, y: Float): PageTextSelection? {
        val host = view ?: return null
        // Without a host view or a laid-out shown page, this returns before clearing, so the old
        // selection stays.
        val page = pages().getOrNull(shownIndex()) ?: return null
        clearSelection()
        val selection = PageTextSelection(host, page, book)
        // When no text run lies at the point, the old selection is already cleared and null is
        // returned.
        if (!selection.selectRunAt(x, y)) {
            return null
        }
        selection.owner.setHandleState(Ordering.Selection)
        this.selection = selection
        host.invalidate()
        // The menu runs in its own job so clearSelection can cancel it; close ends it with the
        // scope.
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
        // Drawn only while the selection's page equals the shown one, so turning away hides it
        // without clearing it.
        if (selection.page == pages().getOrNull(shownIndex())) {
            selection.draw(drawScope)
        }
    }

    companion object {
        /** The bookmark ribbon's width on a page area this wide. */
        @JvmStatic
        fun ribbonWidth(width: Float): Float = width * 0.06f
    }

    /**
     * Cancels the collectors and any finish animation with the scope, stops rendering, then closes
     * the buffer. Both onForgotten and onAbandoned call it, so the work stops either way.
     */
    fun close() {
        scope.cancel()
        renderJob.cancel(null)
        manager.pagingBuffer.close()
    }

    /**
     * All work starts in init, so remembering needs no extra step.
     */
    override fun onRemembered() {
    }

    override fun onForgotten() {
        close()
    }

    override fun onAbandoned() {
        close()
    }
}
