package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Closes the page that is being filled and appends it to [outputPages]. Once the page holding
 * [settings] is known and at least four pages follow it, a snapshot of all pages laid out so far
 * is emitted to [collector], at most once every eight new pages.
 */
internal suspend fun flushLines(
    pageLines: MutableList<TextRun>,
    outputPages: MutableList<PageLayout>,
    currentLineLayout: Ref.ObjectRef<BookLocation?>,
    book: Ref.ObjectRef<BookLocation?>,
    chapterId: Ref.ObjectRef<String?>,
    y: Ref.FloatRef,
    settings: BookLocation,
    firstPass: Ref.ObjectRef<Int?>,
    chunkIndex: Ref.IntRef,
    collector: FlowCollector<PageRequest>,
    measuredLineWidth: Viewport,
) {
    if (pageLines.isEmpty()) {
        return
    }
    coroutineContext.ensureActive()

    // The page index is zero-based, while the page number passed below is one-based.
    val outputIndex = outputPages.size.toLong()
    val currentLine = requireNotNull(currentLineLayout.element)
    val chapter = requireNotNull(book.element)

    outputPages += PageLayout(
        outputIndex,
        currentLine,
        chapter,
        pageLines.toList(),
        outputPages.size + 1,
        chapterId.element,
    )

    // The page state is reset before any emit, so the next page starts at the top with no start
    // location.
    pageLines.clear()
    y.element = 0.0f
    currentLineLayout.element = null

    // The first page ending past the target offset marks the point where the target page can be
    // resolved. That index is computed only once.
    val overflowing = outputPages.last().endLocation.fallbackGlobalOffset > settings.fallbackGlobalOffset
    if (firstPass.element == null && overflowing) {
        val lineIndexAtPosition = findPageIndex(outputPages, settings)
        firstPass.element = lineIndexAtPosition
    }

    val lineIndex = firstPass.element
    // Nothing is emitted until the target page and the three pages after it exist.
    if (lineIndex == null || outputPages.size < lineIndex + 4) {
        return
    }

    // A chunkIndex of 0 means nothing has been emitted yet. After an emit at 12 pages, the next
    // one comes at 20 or more.
    if (chunkIndex.element != 0) {
        // Wait for at least 8 more pages before emitting again
        val newPages = outputPages.size - chunkIndex.element
        if (newPages < 8) {
            return
        }
    }
    collector.emit(PageRequest(measuredLineWidth, outputPages.toList(), lineIndex, false))

    chunkIndex.element = outputPages.size
    // Yielding after each emit gives the collector and other coroutines a chance to run during a
    // long layout.
    yield()
}

/**
 * Lays out the blocks of [content] into pages that fit [viewport], emitting intermediate
 * snapshots while the layout runs and the complete result at the end.
 */
internal fun pageLayoutTask(
    content: BookDocument,
    startLocation: BookLocation,
    measurerHolder: StateHolder,
    viewport: Viewport,
): suspend FlowCollector<PageRequest>.() -> Unit = {
    val measurer = ParagraphMeasurer(measurerHolder.state as ItemLayoutFactory)
    val blocks = buildReadingFlow(content)
    val target = resolveFlowLocation(blocks, startLocation)
    val pages = ArrayList<PageLayout>()
    val pageLines = ArrayList<TextRun>()
    val y = Ref.FloatRef()
    val pageTitle = Ref.ObjectRef<String?>()
    val pageStart = Ref.ObjectRef<BookLocation?>()
    val pageEnd = Ref.ObjectRef<BookLocation?>()
    val emittedCount = Ref.IntRef()
    val targetPageIndex = Ref.ObjectRef<Int?>()
    var currentTitle: String? = null
    // Measurement of the block after a heading, reused when that block is laid out
    var nextMeasured: MeasuredParagraph? = null

    blocks.forEachIndexed { index, block ->
        coroutineContext.ensureActive()
        val element = block.item
        if (element is FixedPage) {
            // The arguments are passed in parameter order: pageStart, pageEnd and pageTitle fill
            // currentLineLayout, book and chapterId.
            flushLines(pageLines, pages, pageStart, pageEnd, pageTitle, y, target, targetPageIndex, emittedCount, this, viewport)
        }

        // A block following a heading reuses the measurement taken while the heading was placed,
        // so it is not measured twice.
        val measured = nextMeasured ?: measurer.measure(block, viewport)
        require(measured.lines.isNotEmpty() && measured.width.isFinite())
        require(measured.width > 0.0f)
        val snapshot = MeasuredLine(measured.lines, measured.width)

        if (element is HyphenMark) {
            nextMeasured = blocks.getOrNull(index + 1)?.let { measurer.measure(it, viewport) }
            // Keep a heading together with the first line of the following block
            val headingHeight = viewport.spacingUnit * viewport.spacingMultiplier +
                (measured.lines.last().bottom - measured.lines.first().top) +
                (nextMeasured?.lines?.firstOrNull()?.height ?: 0.0f)
            if (pageLines.isNotEmpty() && headingHeight <= viewport.contentHeight &&
                y.element + headingHeight > viewport.contentHeight
            ) {
                // Flush only when the heading plus the first line of the next block fits on an
                // empty page. Otherwise flushing would not help, and the heading stays where it
                // is.
                flushLines(pageLines, pages, pageStart, pageEnd, pageTitle, y, target, targetPageIndex, emittedCount, this, viewport)
            }
            currentTitle = Equality.textOf(element)
        } else {
            nextMeasured = null
        }

        var lineIndex = 0
        while (lineIndex < measured.lines.size) {
            coroutineContext.ensureActive()
            val line = measured.lines[lineIndex]
            // A line that does not fit starts a new page, unless the page is still empty. So a
            // line never forces an empty page, even when it is taller than the page.
            if (pageLines.isNotEmpty() && line.height + y.element > viewport.contentHeight) {
                flushLines(pageLines, pages, pageStart, pageEnd, pageTitle, y, target, targetPageIndex, emittedCount, this, viewport)
            }

            // Lines taller than the page are scaled down to fit
            val scale = min(1.0f, viewport.contentHeight / line.height)
            val top = line.top
            var end = lineIndex + 1
            // Following lines join this fragment greedily while their scaled bottom still fits on
            // the page.
            while (end < measured.lines.size &&
                scaledBottom(measured.lines[end].bottom, top, scale, y.element) <= viewport.contentHeight
            ) {
                end++
            }

            val lastLine = measured.lines[end - 1]
            val height = (lastLine.bottom - top) * scale
            val offset = block.offset
            val start = BookLocation(line.start, offset + line.start, element.id)
            if (pageStart.element == null) {
                pageStart.element = start
                pageTitle.element = currentTitle
            }
            pageEnd.element = BookLocation(lastLine.end, offset + lastLine.end, element.id)
            pageLines.add(
                TextRun(
                    element.id,
                    line.start,
                    lastLine.end,
                    (viewport.contentWidth - measured.width * scale) / 2.0f + viewport.contentLeft,
                    viewport.contentTop + y.element,
                    measured.width * scale,
                    height,
                    lineIndex,
                    end,
                    scale,
                    snapshot,
                ),
            )
            y.element += height

            // Lines of this block are left over, so the page is full and must be closed before
            // they continue.
            if (end < measured.lines.size) {
                flushLines(pageLines, pages, pageStart, pageEnd, pageTitle, y, target, targetPageIndex, emittedCount, this, viewport)
            }
            lineIndex = end
        }

        // Full-page elements are flushed both before and after, so they always sit on a page of
        // their own.
        if (element is FixedPage) {
            flushLines(pageLines, pages, pageStart, pageEnd, pageTitle, y, target, targetPageIndex, emittedCount, this, viewport)
        } else {
            // Block spacing may push y past the page height. The next line then triggers a flush.
            y.element = viewport.spacingUnit * viewport.spacingMultiplier + y.element
        }
    }

    flushLines(pageLines, pages, pageStart, pageEnd, pageTitle, y, target, targetPageIndex, emittedCount, this, viewport)
    emit(PageRequest(viewport, pages.toList(), findPageIndex(pages, target), true))
}

// Where a line's bottom lands on the page when the fragment starting at top is scaled and placed at y.
internal fun scaledBottom(bottom: Float, top: Float, scale: Float, y: Float): Float = (bottom - top) * scale + y
