/*
 * Lays out as many as four parts of a book, renders one page per arranged index with the resolver
 * for that index's part, and publishes the pages to the page state manager. The primary part is
 * always present. The prefix, binding and suffix parts exist only when their sources are non-null.
 * Layouts are awaited first, then indices are arranged and rendered, and the byte total is summed.
 * Only then is the snapshot stored, the slots bound and the reload trigger fired, in that order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PageLoadCoroutine(
    val book: BookDocument,
    val viewport: Viewport,
    val pageSink: PageStateManager,
    val prefixSource: NoteSource?,
    val bindingSource: DestinationResolver?,
    val suffixSource: TocBuilder?,
    val loader: PageSettings,
    val requestBuilder: SegmentState,
    val pageKey: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val layoutMode = viewport.layoutMode

        // The primary layout is awaited before any optional part, so its item count is fixed
        // before the index arithmetic below.
        val primaryPart = awaitLayout(
            CanvasHolder(17, ItemLayoutFactory(book, pageKey, false, loader))
                .loadLayout(book, requestBuilder.primaryRequest(), viewport)
        )
        val primaryResolver = TaskInput(book, viewport, pageKey, loader)

        val prefixPart: PageRequest? = if (prefixSource == null) {
            null
        } else {
            val prefixBook = prefixSource.a
            awaitLayout(
                CanvasHolder(17, ItemLayoutFactory(prefixBook, pageKey, false, loader))
                    .loadLayout(prefixBook, requestBuilder.prefixRequest(), Viewport(ReaderUtils.withMinSize(viewport.key)))
            )
        }
        // In single-page mode the prefix pages render at the expanded size, and otherwise at the
        // minimum size used for the prefix layout.
        val prefixResolver = if (prefixSource != null) {
            TaskInput(
                prefixSource.a,
                if (layoutMode == PageMode.SINGLE) Viewport(ReaderUtils.expandedSize(viewport.key)) else Viewport(ReaderUtils.withMinSize(viewport.key)),
                pageKey,
                loader,
            )
        } else {
            null
        }
        // Also built from the prefix source, but at the collapsed size; it is used only for the
        // cover page when the layout mode is not SINGLE.
        val suffixResolver = if (prefixSource != null) {
            TaskInput(prefixSource.a, Viewport(ReaderUtils.collapsedSize(viewport.key)), pageKey, loader)
        } else {
            null
        }
        val prefixCount = prefixPageCount(prefixPart)

        val middlePart = if (bindingSource != null) {
            loadBindingLayout(bindingSource, viewport, CanvasHolder(loader))
        } else {
            null
        }
        val gapResolver = if (bindingSource != null) PageRenderer(bindingSource, viewport, loader) else null

        val suffixPart: PageRequest? = if (suffixSource == null) {
            null
        } else {
            val suffixBook = suffixSource.notesSection
            awaitLayout(
                CanvasHolder(17, ItemLayoutFactory(suffixBook, pageKey, false, loader))
                    .loadLayout(suffixBook, requestBuilder.suffixRequest(), ViewportSizing.a(viewport))
            )
        }
        val tailResolver = if (suffixSource != null) {
            TaskInput(suffixSource.notesSection, ViewportSizing.a(viewport), pageKey, loader)
        } else {
            null
        }

        // With no binding source, the map is empty and middleCount is zero, so every index past
        // the prefix falls to primary or suffix.
        val bindings = bindingSource?.bindingsFor(primaryPart, suffixPart) ?: emptyMap()
        val middleCount = middlePart?.items?.size ?: 0
        // Any layout mode other than SPREAD is arranged as single pages.
        val arrangeMode = if (layoutMode == PageMode.SPREAD) Layout4.SPREAD else Layout4.SINGLE

        // Index -1 stands for the cover page, taken from the first prefix item
        val pageIndices = arrangePages(
            requestBuilder.resolveIndex(primaryPart, bindingSource, middlePart, suffixSource, suffixPart, prefixPart),
            arrangeMode,
            primaryPart.items.size + prefixCount + middleCount + (suffixPart?.items?.size ?: 0),
            Direction.FORWARD,
        ).pageIndices + (if (prefixPart != null) listOf(-1) else emptyList())

        // Indices run through prefix pages, then binding pages, then primary pages, then suffix pages
        val resultMap = pageIndices.associate { index ->
            val bindingIndex = index - prefixCount
            // With prefixCount 2, middleCount 3 and 10 primary items, indices 0–1 are prefix, 2–4
            // are binding (bindingIndex 0–2), 5–14 are primary (items 0–9) and 15 onward are
            // suffix. Prefix indices, the cover and primary indices have a bindingIndex outside
            // the binding items, so their binding is null.
            val binding = middlePart?.items?.getOrNull(bindingIndex)?.let { resolveBinding(it, bindings) }
            val currentKey = PageKey(index, binding)
            val page = if (index != -1) {
                if (index < prefixCount) {
                    requireNotNull(prefixResolver)
                    requireNotNull(prefixPart)
                    // The prefix index is shifted by one because prefix item 0 is reserved for the
                    // cover page.
                    prefixResolver.render(prefixPart.items[index + 1])
                } else if (bindingIndex >= middleCount) {
                    val items = primaryPart.items
                    if (bindingIndex < items.size + middleCount) {
                        primaryResolver.render(items[bindingIndex - middleCount])
                    } else {
                        requireNotNull(tailResolver)
                        requireNotNull(suffixPart)
                        tailResolver.render(suffixPart.items[bindingIndex - middleCount - items.size])
                    }
                } else {
                    // Binding pages need both the resolved binding and the renderer; a missing one
                    // throws IllegalArgumentException instead of rendering a blank page.
                    requireNotNull(gapResolver)
                    requireNotNull(middlePart)
                    val item = middlePart.items[bindingIndex]
                    gapResolver.render(item, requireNotNull(binding))
                }
            } else {
                // The cover renders prefix item 0 with the prefix resolver in single mode and with
                // the collapsed-size resolver otherwise.
                val coverResolver = if (viewport.layoutMode == PageMode.SINGLE) prefixResolver else suffixResolver
                requireNotNull(coverResolver)
                requireNotNull(prefixPart)
                coverResolver.render(prefixPart.items.first())
            }
            // associate keeps the last page if two indices produce an equal PageKey.
            currentKey to page
        }

        // The total is the sum of every rendered bitmap's allocated bytes and is passed to the
        // snapshot with the page count.
        var totalBytes = 0L
        for (page in resultMap.values) {
            totalBytes = page.bitmap.allocationByteCount + totalBytes
        }
        val pageCount = resultMap.size.toLong()
        val cache = PagingSnapshot(resultMap, totalBytes, pageCount, 24)
        // The snapshot is stored before the slots are bound and the reload is fired, so the reload
        // sees the new pages.
        pageSink.setRenderedSlots(cache)
        pageSink.bindSlots(primaryPart, requestBuilder, false, middlePart, suffixPart, prefixPart)
        pageSink.reloadTrigger.fire()
    }
}
