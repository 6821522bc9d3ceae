/*
 * Animates a selection indicator from 0 to 1 and then applies a page selection taken from shared
 * state. The selection is applied only if stateFlow still holds the same PageState this updater
 * was built with, that state's load is complete, and nothing is pinned. Applying it clamps the
 * index into pageIndexSink, sets segment anchors and a boundary type according to where the
 * selection falls among leading, front, body and trailing pages, publishes the selected page,
 * refreshes the page controller, and passes a cursor to the listener. After that, stateFlow is
 * cleared and the animator is reset to 0.
 */
package unnamed

import java.util.Locale

/**
 * Every value here is read only after the animation finishes, so the shared states hold whatever
 * they contain at that moment.
 */
class PageSelectionUpdater(
    val selectionAnimator:      SessionOwner,
    val loadState:              LoadState,
    val resources:              PageResources,
    val initialState:           PageState,
    val initialPage:            PageTarget?,
    val pageList:               List<*>,
    val pageController:         PageStateManager?,
    val layoutInfo:             Layout4,
    val stateFlow:              ObservableState<PageState?>,
    val pinnedState:            ListenerState?,
    val pageIndexSink:          AnimatedInt,
    val tabState:               SegmentState?,
    val selectedPage:           ObservableState<PageTarget?>,
    val scrollRequest:          ObservableState<Any?>,
    val deadlineMillis:         Long,
    val listenerFlow:           ListenerState,
) {

    /**
     * Each step after animateTo runs only once animateTo returns, so a cancellation during the
     * animation skips both the selection update and the final reset.
     */
    suspend fun run() {

        // Reset animator to 0
        selectionAnimator.snapTo(0.0f)

        // Compute animation duration
        val rawDuration      = if (loadState == LoadState.COMPLETE) 380 else Builders.roundToInt(273.6f)

        // Tween of at least 140 ms with an easing curve that depends on the load state
        val tweenDuration    = kotlin.comparisons.maxOf(rawDuration, 140)
        // The duration above is 380 ms when COMPLETE and 274 ms otherwise (273.6 rounded), both
        // above the 140 ms floor. The curve is chosen by the same LoadState test.
        val easingCurve      = if (loadState == LoadState.COMPLETE)
            CubicBezier(0.18f, 0.72f, 0.18f, 1.0f)
        else
            CubicBezier(0.22f, 0.78f, 0.34f, 1.0f)
        val tweenSpec        = Lookup.tween(tweenDuration, easingCurve, 2)

        // Animate to fully selected
        selectionAnimator.animateTo(1.0f, tweenSpec)

        // Read pending and selection from state
        val resolvedPage = stateFlow.value

        // Only apply the result if the state is still the one this update started from
        if (resolvedPage != null && resolvedPage === initialState) {
            // The state's own loadState, not the constructor's loadState, decides whether the
            // selection is applied; the constructor value only shapes the animation.
            val pending         = resolvedPage.loadState
            val positionTarget  = resolvedPage.pending
            val selection       = resolvedPage.selection

            // If this test fails, nothing below runs, but the state is still cleared and the
            // animator reset at the end.
            if (pending == LoadState.COMPLETE && !Clamps.isPinned(pinnedState)) {
                // Resolve position target (pending > initial > null)
                val targetPosition  = positionTarget ?: initialPage
                // requestCount is null when there is no target or it has no pageRequest, and then
                // pageList.size bounds the selection instead.
                val requestCount    = targetPosition?.pageRequest?.count()

                // Clamp selection to page count
                val clampedSelection = Clamps.clampIndex(selection, requestCount ?: pageList.size)
                // The index target is set before any anchor work, so it updates even when no
                // target page exists.
                pageIndexSink.setTarget(clampedSelection)

                val manager         = pageController
                val tabSelections   = layoutInfo

                // Without a target page, only the viewport update at the end runs.
                if (targetPosition != null) {
                    val tocRef      = targetPosition.tocRef
                    // segment is null when tabState is null. In that case a pending target still
                    // updates selectedPage, scrollRequest and the controller, but the listener is
                    // not notified.
                    val segment     = tabState?.let(::SegmentFields)

                    // A pending target from the state takes this branch. A fallback to initialPage
                    // takes the slot-based branch below, and only if a segment exists.
                    if (positionTarget != null) {
                        // Pending target — update around resolved position
                        if (segment != null) {
                            val pendingAnchor   = segment.pendingAnchor
                            // A pending target must carry selectionInfo. Without it this throws,
                            // which also skips the state clear and animator reset at the end.
                            val resolvedAnchor  = targetPosition.selectionInfo ?: throw IllegalArgumentException("Required value was null.")
                            val posEntry        = resolvedAnchor.info
                            val blockEntry      = posEntry.toc
                            var selEntry        = posEntry.info
                            // When the position has no location of its own, it is looked up in the
                            // toc's anchor map by a FontKey built from the block entry. A null
                            // block entry or a null tocRef leaves it null.
                            if (selEntry == null) {
                                selEntry = tocRef?.anchorLocations?.get(blockEntry?.let { FontKey(it) }) as BookLocation?
                            }
                            // With both block and location known, the segment is anchored there
                            // with an open boundary and depth and level reset. Otherwise it is
                            // rebuilt from the color entry's offset, kind, depth and level.
                            if (blockEntry != null && selEntry != null) {
                                pendingAnchor.value                 = null
                                segment.boundaryLabel               = blockEntry
                                segment.anchor.value                = selEntry
                                val secondaryEntry                  = posEntry.tocRef
                                // The selection key needs the secondary tocRef; without it the
                                // selection is cleared.
                                segment.selection.value             = if (secondaryEntry != null) AnchorKey(blockEntry, secondaryEntry, selEntry) else null
                                segment.boundaryType                = "open"
                                segment.depth                       = null
                                segment.level                       = 0
                            } else {
                                val color = posEntry.color
                                segment.clear()
                                val start = color.color
                                segment.offset.value    = start
                                // Lowercasing with Locale.ROOT keeps the label independent of the
                                // device locale.
                                segment.boundaryType    = color.kind.name.lowercase(Locale.ROOT)
                                segment.depth           = color.depth
                                segment.level           = color.level
                                pendingAnchor.value     = null
                            }
                        }

                        // The target is published and any scroll request cleared for every pending
                        // target, whether or not a segment exists.
                        selectedPage.value = targetPosition
                        scrollRequest.value = null

                        // The controller is reset and relaid out only when it has no
                        // pendingUpdate. It gets a second updateViewport with the state's baseline
                        // at the end regardless.
                        if (manager != null && !manager.pendingUpdate) {
                            manager.pageRequest = null
                            manager.pendingCursor.value = null
                            manager.updateViewport(selection, tabSelections, manager.direction)
                            manager.relayout()
                        }

                    } else if (segment != null) {
                        // Non-pending target — update boundary/front/back anchors
                        val frontBoundaryAnchor = segment.pendingAnchor
                        // pendingAnchor receives leading-page locations and segment.offset
                        // receives body-page locations in the branches below.
                        val backBoundaryAnchor  = segment.offset

                        val pageRequest         = targetPosition.bodyRequest
                        val chapterList         = targetPosition.chapterInfo
                        val selectionInfoRef    = targetPosition.frontRequest
                        val trailingRequest     = targetPosition.trailingRequest
                        val paddingSelection    = targetPosition.leadingRequest
                        val pages               = pageRequest.pages

                        val prependOffset       = ReaderUtils.lastIndexOrZero(paddingSelection)
                        val selectionInfoCount  = selectionInfoRef?.pages?.size ?: 0
                        // Slots run leading, front, body, trailing. first is the first body slot
                        // and last is one past the last body slot. Example: prependOffset 2, 3
                        // front pages and 10 body pages give first 5 and last 15. Slots 2 to 4 map
                        // to front pages 0 to 2, slots 5 to 14 to body pages 0 to 9, and slot 15
                        // onward to trailing page 0 onward.
                        val first = prependOffset + selectionInfoCount
                        val last = pages.size + first

                        when {
                            selection == FrontBoundary -> {
                                // The anchor is null when there is no leading request or it has no
                                // pages.
                                val anchorLoc = paddingSelection?.let { CollectionUtils.firstOrNull(it.pages) }?.location
                                frontBoundaryAnchor.value = anchorLoc
                                segment.clear()
                                segment.depth           = null
                                segment.level           = 0
                                segment.boundaryType    = "front_boundary"
                            }
                            // Slots below prependOffset read the leading page one past the slot,
                            // so slot 0 uses leading page 1.
                            selection is SlotIndex && selection.index < prependOffset -> {
                                val leading             = paddingSelection ?: throw IllegalArgumentException("Required value was null.")
                                val linked1             = leading.pages[selection.index + 1]
                                frontBoundaryAnchor.value   = linked1.location
                                segment.clear()
                                segment.depth           = null
                                segment.level           = 0
                                segment.boundaryType    = "open"
                            }
                            else -> {
                                // Every other selection clears the front anchor first.
                                frontBoundaryAnchor.value = null
                                val sectionIndex = if (selection is SlotIndex) selection.index else null

                                // The trailing case is taken only when both the toc and the
                                // trailing request exist; otherwise a slot at or past last falls
                                // through to the else branch.
                                if (sectionIndex != null && sectionIndex >= last && tocRef != null && trailingRequest != null) {
                                    val matchingPage                = trailingRequest.pages[sectionIndex - last]
                                    segment.anchor.value            = matchingPage.location
                                    val anchorRef                   = segment.currentAnchor()
                                        ?: throw IllegalArgumentException("Required value was null.")
                                    // The label is the toc's target for the new anchor or, when
                                    // none resolves, the name of the first anchor key.
                                    var boundaryName                = tocRef.resolveTarget(anchorRef)
                                    if (boundaryName == null) {
                                        boundaryName = (CollectionUtils.firstElementOrNull(tocRef.anchorLocations!!.keys) as FontKey?)?.name
                                    }
                                    segment.boundaryLabel   = boundaryName
                                    segment.boundaryType    = "open"
                                    segment.depth           = null
                                    segment.level           = 0
                                } else {
                                    segment.clear()

                                    // For a front slot, depth becomes the position of the page's
                                    // block among the chapter entries and level becomes its
                                    // character offset. For example, keys a, b, c with blockId c
                                    // give depth 2.
                                    if (sectionIndex != null && sectionIndex < first && chapterList != null) {
                                        val frontRequest = selectionInfoRef ?: throw IllegalArgumentException("Required value was null.")
                                        val linked2 = frontRequest.pages[sectionIndex - prependOffset].location
                                        segment.boundaryType = "open"
                                        var index = 0
                                        var found = false
                                        for (entry in chapterList.detail.entries) {
                                            if (entry.key() == linked2.blockId) {
                                                found = true
                                                break
                                            }
                                            index++
                                        }
                                        // A block not found among the entries gets depth 0, the
                                        // same as the first entry.
                                        if (!found) index = 0
                                        segment.depth = index
                                        segment.level = linked2.charOffset
                                    } else {
                                        // Region selections and body slots clear depth and level
                                        // and anchor segment.offset on a body page.
                                        segment.depth = null
                                        segment.level = 0
                                        when (selection) {
                                            // The front region anchors the first body page's
                                            // location.
                                            FrontRegion -> {
                                                segment.boundaryType = "front"
                                                backBoundaryAnchor.value = CollectionUtils.first(pages).location
                                            }
                                            FrontBoundary -> {
                                                // handled above
                                            }
                                            BackRegion -> {
                                                segment.boundaryType = "back"
                                                // The back region anchors the last body page's end;
                                                // BoundaryRegion below does the same with a
                                                // different type.
                                                backBoundaryAnchor.value = CollectionUtils.last(pages).end
                                            }
                                            BoundaryRegion -> {
                                                segment.boundaryType = "boundary"
                                                backBoundaryAnchor.value = CollectionUtils.last(pages).end
                                            }
                                            else -> {
                                                // Any selection that is not a slot index at this
                                                // point ends with NoWhenBranchMatchedException.
                                                if (selection !is SlotIndex) {
                                                    throw NoWhenBranchMatchedException()
                                                }
                                                segment.boundaryType = "open"
                                                val widgetIndex = selection.index
                                                // The slot is turned back into a body page index by
                                                // subtracting the leading and front counts, so slot
                                                // 5 in the example above reads body page 0.
                                                backBoundaryAnchor.value = pages[widgetIndex - prependOffset - selectionInfoCount].location
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Build cursor and notify listener if available
                    if (segment != null) {
                        @Suppress("UNCHECKED_CAST")
                        val pageState = listenerFlow.value as ((Any?) -> Any?)?
                        if (pageState != null) {
                            // The listener is whatever function listenerFlow holds now; nothing is
                            // built or sent when it is null.
                            val cursor = segment.buildCursor(deadlineMillis)
                            pageState.invoke(cursor)
                        }
                    }
                }

                if (manager != null) {
                    // This runs for any complete, unpinned state even without a target page,
                    // passing the state's baseline where the pending branch passed the
                    // controller's direction.
                    val category = resolvedPage.baseline
                    manager.updateViewport(selection, tabSelections, category)
                }
            }
        }

        // This runs whether or not the selection was applied, leaving stateFlow null and the
        // animator back at 0.
        stateFlow.value = null
        selectionAnimator.snapTo(0.0f)
    }
}
