/*
 * Lays out a stack of note previews anchored to the bottom of a viewport. layoutPages measures
 * each note once per instance, cut to 4096 characters. It then fits the stack into a height
 * budget: clipped notes drop to three rows, a cut-disallowed overflow gives up, trailing notes
 * become a count item, and what remains is scaled uniformly. layoutPages casts fields to the types
 * set by the viewport constructor, and createOverflowItem builds the count items.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlinx.coroutines.ensureActive

// The fields hold different types depending on which constructor created the instance.
class PageLayouter {

    val book: Any
    val layoutConfig: Any
    val textStyle: Any
    val measurer: Any
    val cache: Any
    var topMargin: Float
    var itemSpacing: Float


    constructor(
        book: BookSource,
        textStyle: TextStyle,
        measurer: TextMeasurer,
        layoutConfig: LayoutConfig,
    ) {
        this.book = book
        this.layoutConfig = textStyle
        this.textStyle = measurer
        this.measurer = layoutConfig
        this.cache = LayoutCaches.forStyle(textStyle, book)
        // Both margins stay NaN here; only the viewport constructor gives them the numbers that
        // totalHeight adds.
        this.topMargin = Float.NaN
        this.itemSpacing = Float.NaN
    }

    constructor(
        book: BookDocument,
        viewport: Viewport,
        factory: ItemLayoutFactory,
    ) {
        this.book = book
        this.layoutConfig = viewport
        this.measurer = factory
        this.cache = LinkedHashMap<FontKey, CandidateLayout>()
        this.textStyle = RenderConfig.noteViewport(viewport)
        // The top margin is 12 density units capped at 6% of the height: density 2 and height 1000
        // give min(24, 60) = 24.
        this.topMargin = (12f * viewport.density).coerceAtMost(viewport.height() * 0.06f)
        // The gap between items is 4 density units capped at 2% of the height, for example min(8,
        // 20) = 8.
        this.itemSpacing = (viewport.density * 4f).coerceAtMost(viewport.height() * 0.02f)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun layoutPages(
        window: List<FontFace>,
        allowCut: Boolean,
    ): PageLayoutResult {
        val viewport = layoutConfig as Viewport
        // An empty window gives an empty, uncut result with zero height.
        if (window.isEmpty()) {
            return PageLayoutResult(window, emptyList(), 0f, false)
        }
        var candidates = window.map { item ->
            coroutineContext.ensureActive()
            // Each note is measured only once per instance, because later calls reuse the layout
            // cached under its note id.
            val layout = (cache as LinkedHashMap<FontKey, CandidateLayout>).getOrPut(FontKey(item.noteId)) {
                val nodes = ((book as BookDocument).index.notesById.getValue(FontKey(item.noteId)) as IndexedBookNote).previewContent
                val safeNodes = if (nodes.isEmpty()) {
                    // A note with no preview content gets a single placeholder word, in Russian
                    // when the viewport language is ru.
                    listOf(TextValue(if (Locales.isLanguage(viewport.language, "ru")) "Иллюстрация" else "Illustration"))
                } else {
                    nodes
                }
                val textValue = BlockTexts.nodesText(safeNodes)
                // Caps the text at 4096 characters: a 5000-character note is cut at 4096, or at
                // 4095 when that would split a surrogate pair.
                var truncateAt = min(textValue.length, 4096)
                // Never cut between the halves of a surrogate pair.
                if (truncateAt in 1 until textValue.length && textValue[truncateAt - 1].isHighSurrogate() && textValue[truncateAt].isLowSurrogate()) {
                    truncateAt -= 1
                }

                val finalNodes = if (truncateAt < textValue.length) {
                    require(truncateAt >= 0)
                    NodeTrimmer.trim(TrimState(), truncateAt, safeNodes)
                } else {
                    safeNodes
                }
                
                val measurement = (measurer as ItemLayoutFactory).createRenderable(RenderConfig.renderItem(item.noteId, finalNodes), textStyle as Viewport)
                // The measurement must have items and a positive finite progress, otherwise an
                // IllegalArgumentException is thrown.
                require(measurement.items.isNotEmpty() && measurement.progress.isFinite() && measurement.progress > 0f)
                CandidateLayout(
                    finalNodes,
                    MeasuredLine(measurement.items.toList(), measurement.progress),
                    truncateAt < textValue.length
                )
            }
            // Each note starts with at most four visible rows and a remaining count of zero.
            LayoutCandidate(
                item,
                layout,
                min(4, layout.measured.rows.size),
                0,
            )
        }

        val isSingleSmallPage = candidates.none { it.isClipped() }
        // The height budget is 40% of the viewport for several unclipped notes and 30% otherwise,
        // so height 1000 gives 400 or 300.
        val maxHeight = viewport.height() * if (candidates.size > 1 && isSingleSmallPage) 0.4f else 0.3f

        // The stack height is the item heights plus the top margin plus one gap per adjacent pair:
        // three items of 50 with margin 24 and gap 8 give 190.
        fun totalHeight(candidateList: List<LayoutCandidate>) =
            candidateList.sumOf { it.height().toDouble() }.toFloat() +
                    topMargin + itemSpacing * (candidateList.size - 1)

        // First fallback: clipped notes shrink to at most three visible rows, and unclipped notes
        // stay as they are.
        if (totalHeight(candidates) > maxHeight && !isSingleSmallPage) {
            candidates = candidates.map {
                if (!it.isClipped()) it else LayoutCandidate(it.item, it.layout, min(it.visibleLines, 3), it.remaining)
            }
        }

        // If the stack is still too tall and cutting is not allowed, this returns no items, with
        // the budget as the height and the flag set.
        if (totalHeight(candidates) > maxHeight && !allowCut) {
            return PageLayoutResult(window, emptyList(), maxHeight, true)
        }

        // Greedy cut: a note is kept only if it, plus a count item for the notes after it, still
        // fits. Otherwise a count item for this note and the rest ends the list. For example, five
        // notes failing at index 2 give notes 0 and 1, then "3 more notes".
        if (totalHeight(candidates) > maxHeight && candidates.size > 1) {
            val truncated = mutableListOf<LayoutCandidate>()
            for (index in candidates.indices) {
                val candidate = candidates[index]
                val summary = createOverflowItem(window[index], candidates.size - index)
                // Reaching the last note adds a count item of 1 in its place instead of the note
                // itself.
                if (index == candidates.lastIndex) {
                    truncated += summary
                    break
                }
                val preview = createOverflowItem(window[index + 1], candidates.size - index - 1)
                val candidateTrial = truncated + candidate + preview
                if (totalHeight(candidateTrial) > maxHeight) {
                    truncated += summary
                    break
                }
                truncated += candidate
            }
            candidates = truncated
        }

        val totalContentHeight = totalHeight(candidates)
        // The scale shrinks whatever still overflows: 500 of content against a 400 budget gives
        // 0.8, and the scale never goes above 1.
        val scale = min(1f, maxHeight / totalContentHeight)
        val pageHeight = totalContentHeight * scale
        // Bottom-aligns the stack: top 0, height 1000, page 400 and margin 24 at scale 0.8 give y
        // = 600 + 19.2 = 619.2.
        var y = viewport.top() + viewport.height() - pageHeight + topMargin * scale
        return PageLayoutResult(
            window,
            candidates.map { candidate ->
                val spacing = candidate.height() * scale
                val layout = candidate.layout
                val measured = layout.measured
                val scaledProgress = measured.width * scale

                val line = PageFootnoteLayout(
                    candidate.item.noteId,
                    candidate.item.ordinal,
                    candidate.item.location,
                    viewport.left() + RenderConfig.horizontalInset(viewport),
                    y,
                    scaledProgress,
                    spacing,
                    layout.nodes,
                    measured.rows[candidate.visibleLines - 1].end,
                    candidate.isClipped(),
                    measured,
                    candidate.remaining,
                    scale
                )
                y += spacing + itemSpacing * scale
                line
            },
            pageHeight,
            false
        )
    }

    /**
     * Builds a one-row count item that carries the given remaining number and is marked as not
     * trimmed. The greedy cut in layoutPages uses it as both its preview and its summary.
     */
    fun createOverflowItem(item: FontFace, remaining: Int): LayoutCandidate {
        val text = if (Locales.isLanguage((layoutConfig as Viewport).language, "ru")) "Ещё $remaining примечаний" else "$remaining more notes"
        val nodes = listOf(TextValue(text))
        val measurement = (measurer as ItemLayoutFactory).createRenderable(RenderConfig.renderItem(item.noteId, nodes), textStyle as Viewport)
        return LayoutCandidate(
            item,
            CandidateLayout(
                nodes,
                MeasuredLine(measurement.items.toList(), measurement.progress),
                false
            ),
            1,
            remaining
        )
    }

    companion object {
        var defaultInstance: PageLayouter? = null
    }
}
