/*
 * Helpers that turn a book into page lists and pages into bitmaps. CanvasHolder hands out document
 * pagination as a flow, awaitLayout waits for the flow's final list, and loadBindingLayout lays
 * out the contents pages synchronously. The SegmentState extensions pick where each part starts,
 * and the two render extensions bridge callback-style drawing into suspend functions.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last

/**
 * Source of page layouts for one part of the reader. Kind 17 paginates a document with the item
 * layout factory it holds; kind 0 holds the page settings the contents pages are laid out with.
 */
class CanvasHolder private constructor(
    val kind: Int,
    val factory: ItemLayoutFactory?,
    val settings: PageSettings?,
) {
    /**
     * This constructor accepts any kind and leaves settings null, so such a holder cannot be used
     * by loadBindingLayout.
     */
    constructor(kind: Int, factory: ItemLayoutFactory) : this(kind, factory, null)

    /**
     * Holders built from settings alone are always kind 0 and have no factory, so loadLayout
     * throws for them.
     */
    constructor(settings: PageSettings) : this(0, null, settings)

    /** The growing page lists of [book] laid out for [viewport], the last one complete. */
    fun loadLayout(book: BookDocument, bounds: BookLocation, viewport: Viewport): Flow<PageRequest> =
        when (kind) {
            // The flow is cold: pagination starts on collection and runs again for each collector,
            // and a missing factory fails only then. Any other kind throws at the call itself,
            // before a flow exists.
            17 -> flow { PaginationCoroutine(book, bounds, viewport, requireNotNull(factory))(this) }
            else -> throw IllegalStateException("CanvasHolder kind $kind has no document layout")
        }
}

/** Waits for pagination to finish and gives the complete page list. */
suspend fun awaitLayout(layouts: Flow<PageRequest>): PageRequest = layouts.last()

/**
 * The contents pages: one run per entry, measured as the contents renderer draws it, filled top
 * to bottom into the content area. An entry taller than the whole area is scaled down to fit.
 */
fun loadBindingLayout(source: DestinationResolver, viewport: Viewport, holder: CanvasHolder): PageRequest? {
    // Throws unless the holder was built with settings.
    val layouts = StateHolder(requireNotNull(holder.settings))
    val metrics = TocPageMetrics(viewport)
    val top = viewport.contentTop
    val bottom = viewport.contentTop + viewport.contentHeight
    val gap = viewport.spacing * viewport.spacingScale
    val pages = ArrayList<PageLayout>()
    var runs = ArrayList<TextRun>()
    var first: BookLocation? = null
    var last: BookLocation? = null
    var y = top
    fun closePage() {
        // An empty page is never emitted. A page's id is its index, and its number is that index
        // plus one.
        if (runs.isEmpty()) return
        val index = pages.size
        pages += PageLayout(index.toLong(), requireNotNull(first), requireNotNull(last), runs, index + 1, source.title)
        runs = ArrayList()
        y = top
    }
    source.tocEntries.forEachIndexed { index, item ->
        val entry = item as TocEntry
        // Same indent and width as PageRenderer.renderPage, so the line indices match its layout.
        val indent = minOf(metrics.availableWidth * 0.22f, minOf(entry.depth, 5) * 18f * viewport.density)
        // For example, density 2 and depth 3 give an indent of min(0.22 × width, 108). The text
        // width never drops below 1 pixel.
        val textWidth = maxOf(1, (metrics.availableWidth - indent - metrics.numberColumnWidth).toInt())
        val role = if (entry.depth == 0) TocTextRole.CHAPTER else TocTextRole.NESTED
        val lines = layouts.buildStaticLayout(entry.title, textWidth, role, viewport).lines
        // An entry with no lines adds no run, but index still advances, so lineOffsets stays
        // aligned with tocEntries.
        if (lines.isEmpty()) return@forEachIndexed
        val firstLine = lines.first() as RunMetrics
        val lastLine = lines.last() as RunMetrics
        val height = lastLine.bottom - firstLine.top
        // An entry 1500 high in a 1000-high content area is scaled by 2/3, so a scaled entry
        // always fits on one empty page.
        val scale = if (height > 0f) minOf(1f, viewport.contentHeight / height) else 1f
        // A page is closed only if it already has runs, so every entry is placed on some page.
        if (runs.isNotEmpty() && y + height * scale > bottom) closePage()
        val offset = source.lineOffsets[index]
        // Each location pairs the entry-local offset with the global one, which is the entry's
        // line offset plus the local offset.
        val start = BookLocation(firstLine.startOffset, offset + firstLine.startOffset, entry.id)
        // first is taken from the first run of each page, while last follows every run, so it ends
        // at the page's last entry.
        if (runs.isEmpty()) first = start
        last = BookLocation(lastLine.endOffset, offset + lastLine.endOffset, entry.id)
        runs += TextRun(entry.id, firstLine.startOffset, lastLine.endOffset, viewport.contentLeft, y,
            viewport.contentWidth, height * scale, 0, lines.size, scale, null)
        // The gap is added after every entry, including the last on a page, and closePage resets
        // y.
        y += height * scale + gap
    }
    // Flushes the last, partly filled page.
    closePage()
    return PageRequest(viewport, pages, null, true)
}

/** Prefix pages shown in the text; the first prefix item is kept for the cover. */
fun prefixPageCount(prefix: PageRequest?): Int = if (prefix == null) 0 else maxOf(0, prefix.items.size - 1)

/** The page numbers bound to one contents page, or null when the bindings have none for it. */
fun resolveBinding(page: PageLayout, bindings: Map<*, *>): PageNumbers? = CoroutineHelpers.u(page, bindings)

/** The pages to render first around the resolved position. */
fun arrangePages(state: ViewportState?, mode: Layout4, count: Int, direction: Direction): PageWindow =
    PageWindow.around(state, mode, count, direction)

val PageWindow.pageIndices: List<Int> get() = a

// A missing anchor lays the part out from its start (global offset 0).
private fun anchorOrStart(location: BookLocation?): BookLocation = location ?: BookLocation(0, 0L, "")

/** Where the text is laid out from. */
fun SegmentState.primaryRequest(): BookLocation = anchorOrStart(getPrevAnchor())

/** Where the pages before the text are laid out from. */
fun SegmentState.prefixRequest(): BookLocation = anchorOrStart(getNextAnchor())

/** Where the notes after the text are laid out from. */
fun SegmentState.suffixRequest(): BookLocation = anchorOrStart(getAnchor())

/** Draws one page; a cancelled coroutine stops the drawing. */
@Suppress("UNCHECKED_CAST")
suspend fun TaskInput.render(page: PageLayout): Bitmap2 =
    suspendCoroutineUninterceptedOrReturn { cont ->
        rasterizePage(page, ForeignContinuation(cont as kotlin.coroutines.Continuation<Any>))
    }

/** Draws one contents page with its bound page numbers; a cancelled coroutine stops the drawing. */
@Suppress("UNCHECKED_CAST")
suspend fun PageRenderer.render(page: PageLayout, numbers: PageNumbers): Bitmap2 =
    suspendCoroutineUninterceptedOrReturn { cont ->
        renderPage(page, numbers, RenderContinuation(ForeignContinuation(cont as kotlin.coroutines.Continuation<Any>)))
    }

/** Page numbers for the contents pages, keyed by page, from the text and notes layouts. */
@Suppress("UNCHECKED_CAST")
fun DestinationResolver.bindingsFor(text: PageRequest, notes: PageRequest?): Map<Any?, Any?> =
    (c(text, notes) as Map<Any?, Any?>?) ?: emptyMap()
