package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Splits the book's entries into pages and emits the growing page list: once enough pages exist
 * after the page holding [bounds], and again when every entry has been paginated.
 */
class PaginationCoroutine(
    private val book: BookDocument,
    private val bounds: BookLocation,
    private val viewport: Viewport,
    private val measurer: ItemLayoutFactory,
) {
  private suspend fun collectLines(
      holders: List<EntryHolder>,
      viewport: Viewport,
      lineCache: MutableMap<Int, MeasuredLine>,
      layout: ItemLayoutFactory,
      start: LineCursor,
  ): List<LineCandidate> {
    val out = ArrayList<LineCandidate>()
    var cursor = start
    var usedHeight = 0f
    while (cursor.holderIndex < holders.size) {
      val holder = holders[cursor.holderIndex]
      val line = measureLine(lineCache, layout, holders, viewport, cursor.holderIndex)
      // Only the first row of a heading entry is checked, so a heading is never split from its
      // following row by this rule; a heading taller than an empty page falls through to normal
      // packing.
      if (cursor.rowIndex == 0 && holder.item is HyphenMark) {
        // A heading starts a new page when it and the first row after it fit on an empty page
        // but not on the rest of this one.
        val followingIndex = cursor.holderIndex + 1
        val following =
            if (followingIndex < holders.size) {
              measureLine(lineCache, layout, holders, viewport, followingIndex)
            } else {
              null
            }
        val blockHeight = line.rows.last().bottom - line.rows.first().top
        val headingHeight =
            viewport.spacing * viewport.spacingScale +
                blockHeight +
                (following?.rows?.firstOrNull()?.height() ?: 0f)
        // out must be non-empty, otherwise a heading that starts the page would return an empty
        // list.
        if (
            out.isNotEmpty() &&
                headingHeight <= viewport.contentHeight() &&
                headingHeight + usedHeight > viewport.contentHeight()
        ) {
          return out
        }
      }
      val height = line.rows[cursor.rowIndex].height()
      // The first candidate on a page is always accepted even if it overflows, so every page holds
      // at least one row and the outer loop always advances.
      val wouldOverflow = out.isNotEmpty() && usedHeight + height > viewport.contentHeight()
      if (wouldOverflow) break
      // A row taller than the whole content area is scaled down to fit; for example, a 900-tall
      // row in a 600-tall viewport gets scale 0.667 and adds 600 to the used height.
      val scale = min(1f, viewport.contentHeight() / height)
      val next =
          if (cursor.rowIndex + 1 == line.rows.size) LineCursor(cursor.holderIndex + 1, 0)
          else LineCursor(cursor.holderIndex, cursor.rowIndex + 1)
      out += LineCandidate(holder, cursor, next, line, usedHeight, scale)
      usedHeight += height * scale
      // Moving on to the next entry adds the spacing between entries.
      if (next.holderIndex != cursor.holderIndex) {
        // Spacing is added only between entries, never between rows of the same entry, so a
        // multi-row entry packs tightly.
        usedHeight = viewport.spacing * viewport.spacingScale + usedHeight
      }
      cursor = next
    }
    return out
  }

  private suspend fun measureLine(
      lineCache: MutableMap<Int, MeasuredLine>,
      layout: ItemLayoutFactory,
      holders: List<EntryHolder>,
      viewport: Viewport,
      index: Int,
  ): MeasuredLine {
    coroutineContext.ensureActive()
    // Measurements are cached by entry index, so a heading's lookahead measurement of the next
    // entry is reused when that entry is packed.
    lineCache[index]?.let {
      return it
    }

    val result = layout.createRenderable(holders[index], viewport)
    // Every measured entry must have at least one row and a finite, positive width, because later
    // steps read rows.first()/last() and divide by heights.
    require(result.items.isNotEmpty() && result.progress.isFinite() && result.progress > 0f)

    return MeasuredLine(result.items.toList(), result.progress).also { lineCache[index] = it }
  }

  private fun collectTypefaces(book: BookDocument, lines: List<LineCandidate>): List<FontFace> {
    val result = linkedMapOf<FontKey, FontFace>()
    lines.forEach { line ->
      val faces = book.index.lookup(line.findStyle().start, line.findStyle().end, line.block.item.id) as List<FontFace>
      // putIfAbsent keeps the first occurrence per font name, and the linked map keeps faces in
      // first-seen order.
      faces.forEach { result.putIfAbsent(FontKey(it.noteId), it) }
    }
    return result.values.toList()
  }

  private fun fitLines(lines: List<LineCandidate>, remaining: Float): List<LineCandidate> {
    // The 0.001 tolerance keeps float rounding from dropping a line that sits exactly on the
    // limit.
    val out = lines.takeWhile { it.findStyle().height() * it.scale + it.y <= .001f + remaining }
    if (out.isEmpty()) {
      // Nothing fits: keep the first line, scaled down to the remaining height.
      val first = lines.first()
      // Returning a scaled first line keeps the page non-empty, so lines.first() below never
      // fails.
      return listOf(LineCandidate(first.block, first.cursor, first.next, first.measurement, first.y, min(1f, remaining / lines.first().findStyle().height())))
    }
    return out
  }

  suspend operator fun invoke(scope: FlowCollector<PageRequest>) {
    val holders = buildReadingFlow(book)
    val target = resolveFlowLocation(holders, bounds)
    val measuredCache = LinkedHashMap<Int, MeasuredLine>()
    val page = PageLayouter(book, viewport, measurer)
    // Title in effect for each entry, carried forward from the most recent heading.
    var title: String? = null
    val sectionTitles =
        holders.map { holder ->
          val item = holder.item
          if (item is HyphenMark) title = Equality.textOf(item)
          title?.let { CacheKey(it) }
        }
    val pages = ArrayList<PageLayout>()
    var startCursor = LineCursor(0, 0)
    var emittedPages = 0
    var targetPage: Int? = null

    // Keep building pages until every entry has been consumed.
    while (startCursor.holderIndex < holders.size) {
      coroutineContext.ensureActive()

      // Pack as many lines as fit into the viewport height.
      val packed = collectLines(holders, viewport, measuredCache, measurer, startCursor)
      var lines = packed
      var typeset = page.layoutPages(collectTypefaces(book, packed), false)
      var attempts = 0
      var settled = false

      // Shrink the page until it typesets and fits below the reserved height, at most 8 times.
      while (attempts < 8) {
        coroutineContext.ensureActive()
        // On overflow, the page is cut just before the line holding the last face; a cut of 0 or
        // none means cutting cannot help, so the page is retypeset with the flag set to true.
        if (typeset.overflowed) {
          val face = typeset.faces.last()
          val cut =
              lines.indexOfFirst {
                it.block.item.id == face.location.blockId &&
                    it.findStyle().start <= face.location.charOffset &&
                    face.location.charOffset < it.findStyle().end
              }
          if (cut > 0) {
            lines = lines.take(cut)
            typeset = page.layoutPages(collectTypefaces(book, lines), false)
            attempts++
            continue
          }
          typeset = page.layoutPages(collectTypefaces(book, lines), true)
        }
        val fitted = fitLines(lines, viewport.contentHeight() - typeset.reservedHeight)
        // The loop settles only when fitting removes nothing, meaning the lines already fit below
        // the reserved height.
        if (fitted == lines) {
          settled = true
          break
        }
        lines = fitted
        typeset = page.layoutPages(collectTypefaces(book, fitted), false)
        attempts++
      }

      // Fall back to a page filled to at most 60% of the viewport height.
      if (!settled) {
        // The 60% fallback bounds the work when eight attempts did not converge; it is typeset
        // twice so the final fit uses the reserved height of the reduced set.
        val reduced = fitLines(lines, viewport.contentHeight() * 0.6f)
        val probe = page.layoutPages(collectTypefaces(book, reduced), true)
        lines = fitLines(reduced, viewport.contentHeight() - probe.reservedHeight)
        typeset = page.layoutPages(collectTypefaces(book, lines), true)
      }

      // Consecutive rows of the same entry at the same scale form one positioned block.
      val positioned = buildList {
        var i = 0
        while (i < lines.size) {
          val first = lines[i]
          i++
          while (
              i < lines.size &&
                  lines[i].cursor.holderIndex == first.cursor.holderIndex &&
                  lines[i].scale == first.scale
          ) {
            i++
          }
          val last = lines[i - 1]
          val width = first.measurement.width * first.scale
          val x = (viewport.width() - width) / 2f + viewport.left()
          val y = viewport.top() + first.y
          add(
              TextRun(
                  first.block.item.id,
                  first.findStyle().start,
                  last.findStyle().end,
                  x,
                  y,
                  width,
                  last.findStyle().height() * last.scale + last.y - first.y,
                  first.cursor.rowIndex,
                  last.cursor.rowIndex + 1,
                  first.scale,
                  first.measurement,
              ))
        }
      }

      val first = lines.first()
      val last = lines.last()
      pages.add(
          PageLayout(
              pages.size.toLong(),
              BookLocation(
                  first.findStyle().start,
                  first.block.offset + first.findStyle().start,
                  first.block.item.id,
              ),
              BookLocation(
                  last.findStyle().end,
                  last.block.offset + last.findStyle().end,
                  last.block.item.id,
              ),
              positioned,
              pages.size + 1,
              sectionTitles[first.cursor.holderIndex]?.value,
              typeset.pageInfo,
          ))
      val nextCursor = last.next

      // The target page is resolved once, as soon as some page ends past the target offset.
      if (targetPage == null && pages.last().end.fallbackGlobalOffset > target.fallbackGlobalOffset) {
        targetPage = findPageIndex(pages, target)
      }

      // Emit once a few pages past the target exist, then again after every 8 new pages.
      if (
          targetPage != null &&
              pages.size >= targetPage + 4 &&
              (emittedPages == 0 || pages.size - emittedPages >= 8)
      ) {
        scope.emit(PageRequest(viewport, pages.toList(), targetPage, false))
        emittedPages = pages.size
        // yield lets the collector run between page batches.
        yield()
      }

      startCursor = nextCursor
    }

    // Emit the complete page list.
    scope.emit(PageRequest(viewport, pages.toList(), findPageIndex(pages, target), true))
  }
}
