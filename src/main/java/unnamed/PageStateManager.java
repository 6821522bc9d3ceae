/*
 * Keeps the paging state of a reader view and publishes a ReadingProgressState for it to
 * layoutState. bindSlots stores four PageRequest slots and may seed viewportState, while
 * updateViewport changes viewport, layout mode and direction. Both then call dispatchPagingUpdate,
 * which tells the PagingBuffer which PageKeys to render and prefetch, and then relayout.
 * setRenderedSlots takes back the rendered snapshot and also runs relayout, which publishes only
 * once every needed page is present. Global page indices run through an offset from leadingSlot,
 * then nextSlot's pages, then currentSlot's, then previousSlot's when currentSlot.d is set.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PageStateManager {

    public final Viewport viewport;
    public final CoroutineReceiver scope;
    public final DestinationResolver annotationResolver;
    public final String documentId;
    public final TocBuilder destinations;
    public final PagingBuffer pagingBuffer;
    public final MutableState layoutState;
    public final MutableState loadingState;
    public boolean pendingUpdate;
    /**
     * Last SegmentState given to bindSlots; relayout falls back to its selection for the
     * return-navigation anchor.
     */
    public SegmentState pageRequest;
    public PageRequest currentSlot;
    public PageRequest nextSlot;
    public PageRequest previousSlot;
    public PageRequest leadingSlot;
    /**
     * Map passed to CoroutineHelpers.u when building page keys; bindSlots replaces it, so
     * pageKeyAt reflects the bounds of the last bind.
     */
    public Map pageBounds;
    public ViewportState viewportState;
    public Layout4 layoutMode;
    public Direction direction;
    /**
     * When non-null, this is a pending target. computeSelection places it, and both
     * dispatchPagingUpdate and relayout then follow the selection instead of the viewport window.
     */
    public ResolvedTarget prefetchState;
    /**
     * Set by restartLoading and cleared only by updateViewport when the viewport changes; while it
     * is set, no prefetch keys are requested or laid out.
     */
    public boolean suppressed;
    /**
     * Latest snapshot from setRenderedSlots; its map a is keyed by PageKey and decides which pages
     * relayout can use.
     */
    public PagingSnapshot renderedSlots;
    public final EntryList density;
    /**
     * Value from Clamps.q0(book), used in relayout only as the divisor for a page's progress
     * fraction.
     */
    public final long cacheKey;
    public final TaskInput textLayout;
    public final PageRenderer highlightLayer;
    public final TaskInput headerLayout;
    public final TaskInput footerLayout;
    public final TaskInput annotationLayout;
    public final MutableState pendingCursor;

    public PageStateManager(Viewport viewport_, BookDocument book, String documentId_, CoroutineReceiver scope_, DestinationResolver resolver,
                            String documentId2, TocBuilder destinations_, NoteSource noteSource, PageSettings settings) {
        // Each getClass() call throws NullPointerException on a null argument; resolver,
        // destinations_ and noteSource are optional and only gate the layers built below.
        book.getClass();
        documentId_.getClass();
        scope_.getClass();
        documentId2.getClass();
        settings.getClass();
        viewport = viewport_;
        scope = scope_;
        annotationResolver = resolver;
        documentId = documentId2;
        destinations = destinations_;
        layoutState = ContinuationsKt.f0(null);
        loadingState = ContinuationsKt.f0(Boolean.FALSE);
        pendingCursor = ContinuationsKt.f0(null);
        pageBounds = Collections2.f;
        PageMode mode = viewport_.mode;
        // Only PageMode.SPREAD selects spread layout; every other mode starts as single.
        layoutMode = (mode == PageMode.SPREAD) ? Layout4.SPREAD : Layout4.SINGLE;
        direction = Direction.FORWARD;
        density = LayoutUtilsKt.H(book);
        cacheKey = Clamps.q0(book);
        textLayout = new TaskInput(book, viewport_, documentId_, settings);
        highlightLayer = (resolver != null) ? new PageRenderer(resolver, viewport_, settings) : null;
        // The header layout uses ReaderUtils.expandedSize in single-page mode and withMinSize
        // otherwise, while the footer always uses collapsedSize.
        headerLayout = (noteSource != null)
                ? new TaskInput(noteSource.a, new Viewport(mode == PageMode.SINGLE
                        ? ReaderUtils.expandedSize(viewport_.key)
                        : ReaderUtils.withMinSize(viewport_.key)), documentId_, settings)
                : null;
        footerLayout = (noteSource != null) ? new TaskInput(noteSource.a, new Viewport(ReaderUtils.collapsedSize(viewport_.key)), documentId_, settings) : null;
        annotationLayout = (destinations_ != null) ? new TaskInput(destinations_.notesSection, ViewportSizing.a(viewport_), documentId_, settings) : null;
        // The buffer runs on the default dispatcher and is given a RunBlock holding this manager.
        pagingBuffer = new PagingBuffer(scope_, DispatcherRegistry.defaultDispatcher, new Dispatcher2(20), new RunBlock(this, null, 27));
        // renderedSlots starts non-null, so relayout can read its map before the first
        // setRenderedSlots.
        renderedSlots = new PagingSnapshot(null, 0L, 0L, 31);
    }

    /**
     * Only bit 0x10 of mask is read. When it is set, the manager's current previousSlot replaces
     * the previous argument, so mask 0x10 rebinds while keeping the previous slot; isSpreadChange
     * is always true here.
     */
    public static void bindSlots$default(PageStateManager manager, PageRequest current, SegmentState request, PageRequest next,
                                         PageRequest previous, PageRequest leading, int mask) {
        manager.bindSlots(current, request, true, next, (mask & 0x10) != 0 ? manager.previousSlot : previous, leading);
    }

    /**
     * Counts every global index: the leadingSlot offset, currentSlot's and nextSlot's pages, and
     * previousSlot's pages only when currentSlot.d is set. For example, offset 1, current 3, next
     * 2 and previous 4 give 10 with d set and 6 without.
     */
    public final int totalItemCount() {
        int n = ReaderUtils.lastIndexOrZero(leadingSlot);
        PageRequest curr = currentSlot;
        int n1 = n + (curr != null ? curr.b.size() : 0);
        PageRequest next = nextSlot;
        int n2 = n1 + (next != null ? next.b.size() : 0);
        PageRequest currCheck = currentSlot;
        int n3 = 0;
        if (currCheck != null && currCheck.d) {
            PageRequest previous = previousSlot;
            if (previous != null) {
                n3 = previous.b.size();
            }
        }
        return n3 + n2;
    }

    public final ReadingProgressState getLayoutState() {
        return (ReadingProgressState) layoutState.getValue();
    }

    public final PagingBuffer getPagingBuffer() {
        return pagingBuffer;
    }

    /**
     * With a leadingSlot bound, this is a single default PageKey, the same key relayout reads as
     * the cover page; otherwise it is Color.f.
     */
    public final List buildPlaceholders() {
        if (leadingSlot != null) {
            return Builders.E(new PageKey());
        }
        return Color.f;
    }

    /**
     * Turns the pending target into a global page index, or returns null when it cannot be placed
     * yet. A destination id is looked up in previousSlot's pages, a TOC link index in nextSlot's
     * pages and a plain reading location in currentSlot's pages, in that order of priority.
     */
    public final Selection computeSelection() {
        ResolvedTarget target = prefetchState;
        if (target == null) return null;
        TargetSpec spec = target.a;
        PageRequest root = currentSlot;
        if (root == null) return null;

        PageRequest right = nextSlot;
        Layout4 mode = layoutMode;
        PageRequest left = previousSlot;
        int pageOffset = ReaderUtils.lastIndexOrZero(leadingSlot);
        List leftPages = root.b;
        boolean hasRight = root.d;
        mode.getClass();
        ReadingProgress spreadTarget = spec.b;
        int selRightSize = right != null ? right.b.size() : 0;
        // base is the first global index of currentSlot's pages: the leadingSlot offset plus
        // nextSlot's page count.
        int base = pageOffset + selRightSize;
        Integer linkIndex = spreadTarget.tocEntryIndex;
        String destinationId = spec.c;

        int targetPageInRight;
        // Destination ids need the merged previous slot and the TocBuilder, and spec.e wins over
        // the anchorLocations lookup. With base 2 and 5 current pages, a location on previous page
        // 1 gives index 8.
        if (destinationId != null) {
            if (!hasRight) return null;
            TocBuilder calc = destinations;
            if (calc == null || left == null) return null;
            BookLocation exactLocation = spec.e;
            if (exactLocation == null) {
                exactLocation = (BookLocation) calc.anchorLocations.get(new FontKey(destinationId));
                if (exactLocation == null) return null;
            }
            targetPageInRight = base + leftPages.size() + LayoutUtilsKt.C(left.b, exactLocation);
        } else if (linkIndex != null) {
            DestinationResolver resolver = annotationResolver;
            if (resolver == null || right == null) return null;
            BookLocation exactLocation = resolver.b(linkIndex, spreadTarget.tocCharOffset);
            targetPageInRight = pageOffset + LayoutUtilsKt.C(right.b, exactLocation);
        } else {
            BookLocation readingLocation = spreadTarget.location;
            if (readingLocation == null) return null;
            // Without a merged previous slot, a location at or past the last current page's
            // fallbackGlobalOffset cannot be shown, so no selection is made.
            if (!hasRight) {
                PageLayout lastPage = (PageLayout) CollectionUtils.o0(leftPages);
                if (readingLocation.fallbackGlobalOffset >= lastPage.c.fallbackGlobalOffset) return null;
            }
            // For example, offset 0, 2 next pages and the location on current page 2 give index 4.
            targetPageInRight = base + LayoutUtilsKt.C(leftPages, readingLocation);
        }

        SlotIndex slotIndex = new SlotIndex(targetPageInRight);
        // capacity follows the same sum as totalItemCount.
        int capacity = leftPages.size() + base + (hasRight && left != null ? left.b.size() : 0);
        IndexLookup displayIndexer = new IndexLookup(capacity, false);
        // IndexLookup converts the slot index for the layout mode; a null result is reported
        // through Assertions.p and treated as no selection.
        Number displayIndex = displayIndexer.a(slotIndex, mode);
        if (displayIndex == null) {
            Assertions.p("Required value was null.");
            return null;
        }
        int idx = displayIndex.intValue();
        // In spread mode without a merged previous slot, a non-zero display index needs idx + 1 to
        // lie inside capacity. With capacity 6, idx 5 fails, so a spread whose second page would
        // fall past the end yields null.
        if (!hasRight && mode == Layout4.SPREAD && idx > 0) {
            int rightIdx = idx + 1;
            if (rightIdx >= capacity) {
                return null;
            }
        }
        return new Selection(spec, slotIndex);
    }

    /**
     * Rebuilds the published ReadingProgressState from renderedSlots. It does nothing until
     * currentSlot and viewportState are set, or when a target exists but cannot be placed. It also
     * does nothing while any active page or the placeholder key is missing from the snapshot, so
     * layoutState keeps its last value until the needed pages are rendered.
     */
    public final void relayout() {
        PageRequest current = currentSlot;
        if (current == null) return;
        boolean hasRightSlot = current.d;
        List leftPages = current.b;
        ViewportState vs = viewportState;
        if (vs == null) return;

        PageRequest right = nextSlot;
        int selRightSize = right != null ? right.b.size() : 0;
        int currentCount = totalItemCount();
        ResolvedTarget target = prefetchState;

        Selection selection;
        if (target != null) {
            selection = computeSelection();
            if (selection == null) return;
        } else {
            selection = null;
        }

        List activeIndices;
        List preloadIndices;
        // A selection replaces the viewport window: indices come from Lookup.h0 around it and
        // nothing is preloaded. Otherwise Lookup.j gives active and preload indices, and preload
        // is dropped while suppressed.
        if (selection != null) {
            List visible = Lookup.h0(selection.b, layoutMode, currentCount);
            activeIndices = visible;
            List c = Color.f;
            preloadIndices = c;
        } else {
            PageWindow vis = Lookup.j(vs, layoutMode, currentCount, direction);
            activeIndices = vis.a;
            if (suppressed) {
                preloadIndices = Color.f;
            } else {
                preloadIndices = vis.b;
            }
        }

        boolean allRendered = true;
        Iterator it = activeIndices.iterator();
        while (it.hasNext()) {
            int i = ((Number) it.next()).intValue();
            if (!renderedSlots.a.containsKey(pageKeyAt(i))) {
                allRendered = false;
                break;
            }
        }
        if (allRendered) {
            Iterator phIt = buildPlaceholders().iterator();
            while (phIt.hasNext()) {
                PageKey key = (PageKey) phIt.next();
                if (!renderedSlots.a.containsKey(key)) {
                    return;
                }
            }

            // Labels are built for active and preload indices together; indices missing from the
            // snapshot get no ColorStop and are skipped.
            ArrayList allIndices = CollectionUtils.r0(activeIndices, preloadIndices);
            Iterable uniqueIndices = (Iterable) CollectionUtils.A0(allIndices);
            ArrayList<ColorStop> pageStops = new ArrayList<>();

            for (Number num : (Iterable<Number>) uniqueIndices) {
                int idx = num.intValue();
                Bitmap2 existing = (Bitmap2) renderedSlots.a.get(pageKeyAt(idx));
                ColorStop stop = null;

                if (existing != null) {
                    // To map back from a global index, the current-slot page is idx minus the
                    // offset and nextSlot's count, and the previous-slot page also subtracts
                    // currentSlot's count. With offset 1, next 2 and current 3, idx 7 gives
                    // current index 4 and previous index 1.
                    PageRequest left = previousSlot;
                    PageLayout spreadPageObj = left != null
                            ? (PageLayout) CollectionUtils.k0((idx - ReaderUtils.lastIndexOrZero(leadingSlot)) - selRightSize - leftPages.size(), left.b)
                            : null;
                    PageLayout displayPageObj = (PageLayout) CollectionUtils.k0(
                            (idx - ReaderUtils.lastIndexOrZero(leadingSlot)) - selRightSize, leftPages);
                    TocBuilder toc = destinations;
                    PageInfo indicator;
                    // The indicator comes from the previous-slot page when one is found, else from
                    // the current-slot page, else from the index itself.
                    if (spreadPageObj != null) {
                        int displayNum = spreadPageObj.e;
                        PageRequest lastRow = currentSlot;
                        PageRequest previous;
                        Integer extraPages = (lastRow != null && lastRow.d && (previous = previousSlot) != null)
                                ? previous.b.size() : 0;
                        String tocTitle = toc != null ? toc.title : null;
                        indicator = new PageInfo(displayNum, extraPages, null, tocTitle);
                    } else if (displayPageObj != null) {
                        int displayNum = displayPageObj.e;
                        Integer extraPages = leftPages.size();
                        if (!hasRightSlot) {
                            extraPages = null;
                        }
                        // Progress is the page's fallbackGlobalOffset over cacheKey, with the
                        // divisor kept at 1 or more, passed to Clamps.L with bounds 0 and 1;
                        // offset 250 of 1000 gives 0.25.
                        double pos = displayPageObj.b.fallbackGlobalOffset;
                        long total = cacheKey;
                        if (total < 1L) total = 1L;
                        Float progress = Clamps.L((float) (pos / total), 0.0f, 1.0f);
                        indicator = new PageInfo(displayNum, extraPages, progress, null);
                    } else {
                        // Fallback numbering counts from 1 after the offset and uses nextSlot's
                        // page count, at least 1, with documentId as the label.
                        int pageNumber = idx - ReaderUtils.lastIndexOrZero(leadingSlot) + 1;
                        if (pageNumber < 1) pageNumber = 1;
                        Integer pageCount = selRightSize < 1 ? 1 : selRightSize;
                        String doc = documentId;
                        indicator = new PageInfo(pageNumber, pageCount, null, doc);
                    }
                    // Pages from the previous slot get a single return-navigation entry when a
                    // TocBuilder exists. Its anchor is the target's when the target carries both d
                    // and a destination id, and otherwise the last SegmentState's selection.
                    if (spreadPageObj != null && toc != null) {
                        PageRequest previous = previousSlot;
                        if (previous == null) {
                            Assertions.p("Required value was null.");
                            return;
                        }
                        Viewport previousViewport = previous.a;
                        AnchorKey anchor = null;
                        if (target != null) {
                            TargetSpec ts = target.a;
                            BookLocation el = ts.d;
                            if (el != null) {
                                String targetStr = ts.c;
                                if (targetStr != null) {
                                    BookLocation exactLocation = ts.e;
                                    if (exactLocation == null) {
                                        FontKey k = new FontKey(targetStr);
                                        exactLocation = (BookLocation) MathUtils.U(k, toc.anchorLocations);
                                    }
                                    anchor = new AnchorKey(targetStr, el, exactLocation);
                                }
                            }
                        }
                        if (anchor == null) {
                            SegmentState segment = pageRequest;
                            if (segment != null) {
                                anchor = segment.getSelection();
                            }
                        }
                        previousViewport.getClass();
                        List navList;
                        // Without an anchor, the page's segments are mapped through the
                        // TocBuilder. The first key whose title has an entry in pageTargets names
                        // the entry, and when none is found there is no entry.
                        if (anchor == null) {
                            List segments = spreadPageObj.d;
                            segments.getClass();
                            Sequence seq = new Sequence(0, segments);
                            TitleMapper titleTrans = new TitleMapper(1, toc);
                            MappedSequence mappedSeq = new MappedSequence(seq, titleTrans, 2);
                            KeySelector titleExtractor = new KeySelector(18);
                            Projection flatSeq = new Projection(mappedSeq, false, titleExtractor);
                            Cursor3 iterator = new Cursor3(flatSeq);
                            FontKey matchingKey = null;
                            while (iterator.hasNext()) {
                                FontKey key = (FontKey) iterator.next();
                                String keyTitle = key.a;
                                keyTitle.getClass();
                                BookLocation existingLoc = (BookLocation) toc.pageTargets.get(new FontKey(keyTitle));
                                if (existingLoc != null) {
                                    matchingKey = key;
                                    break;
                                }
                            }
                            String btnTitle = matchingKey != null ? matchingKey.a : null;
                            if (btnTitle != null) {
                                // The rectangle is centred horizontally: its width is the smaller
                                // of e() and o times 180, and its left edge is (q - width) / 2, so
                                // q 1000, e() 400 and o 3 span 300 to 700. Vertically it runs from
                                // d() + c() to that plus b(), and the anchor branch computes the
                                // same rectangle.
                                float edgeInset = previousViewport.d();
                                float safeWidth = previousViewport.c() + edgeInset;
                                float bottomY = Math.min(previousViewport.e(), previousViewport.o * 180.0f);
                                float leftX = (previousViewport.q - bottomY) / 2.0f;
                                float rightX = leftX + bottomY;
                                float topY = previousViewport.b();
                                float rightY = safeWidth + topY;
                                Bounds bounds = new Bounds(leftX, safeWidth, rightX, rightY);
                                String displayText = "\u21a9 ".concat(toc.language);
                                navList = Builders.E(new NavEntry(btnTitle, bounds, displayText));
                            } else {
                                navList = Color.f;
                            }
                        } else {
                            String finalAnchor = anchor.a;
                            Viewport ps = previousViewport;
                            float leftEdge = ps.d();
                            float rightEdge = ps.c() + leftEdge;
                            float boxWidth = Math.min(ps.e(), ps.o * 180.0f);
                            float boxLeft = (ps.q - boxWidth) / 2.0f;
                            float boxRight = boxLeft + boxWidth;
                            float boxTop = ps.b();
                            Bounds btnSpace = new Bounds(boxLeft, rightEdge, boxRight, boxTop + rightEdge);
                            NavEntry btnEntry = new NavEntry(finalAnchor, btnSpace, "\u21a9 ".concat(toc.language));
                            navList = Builders.E(btnEntry);
                        }
                        // The slot's Bitmap2 is rebuilt only when its nav list differs. Every
                        // other field is copied, and one EntryLayout is made per entry with the
                        // slot's settings; only the local existing changes, not the snapshot map.
                        if (!navList.equals(existing.h)) {
                            Viewport v = existing.e;
                            if (v == null) {
                                Assertions.p("Required value was null.");
                                return;
                            }
                            List displayItems = CollectionUtils.y0(navList);
                            long slotId = existing.a;
                            Bitmap b = existing.b;
                            String iid = existing.c;
                            boolean ic = existing.d;
                            PageIndicator indicatorRef = existing.f;
                            List sizeRef = existing.g;
                            int initialCap = Builders.w(displayItems);
                            ArrayList<EntryLayout> layoutItems = new ArrayList<>(initialCap);
                            for (Object item : (Iterable<?>) displayItems) {
                                NavEntry entryRef = (NavEntry) item;
                                PageSettings pc = existing.j;
                                EntryLayout layout = new EntryLayout(entryRef, v, pc);
                                layoutItems.add(layout);
                            }
                            PageSettings pc = existing.j;
                            Bitmap2 updated = new Bitmap2(slotId, b, iid, ic, v, indicatorRef, sizeRef, displayItems, layoutItems, pc);
                            existing = updated;
                        }
                    }
                    Integer page = idx;
                    // Indicators are applied only at or after the leadingSlot offset, and a
                    // rebuild happens only when the new indicator differs from the one already
                    // held.
                    if (idx >= ReaderUtils.lastIndexOrZero(leadingSlot)) {
                        Viewport v = existing.e;
                        if (v == null) {
                            Assertions.p("Required value was null.");
                            return;
                        }
                        PageInfo currentIndicator = null;
                        PageIndicator p = existing.f;
                        if (p != null) currentIndicator = p.pageInfo;
                        if (!indicator.equals(currentIndicator)) {
                            long slotId = existing.a;
                            Bitmap b = existing.b;
                            String iid = existing.c;
                            boolean ic = existing.d;
                            PageSettings pc = existing.j;
                            PageIndicator i1 = new PageIndicator(indicator, v, ic, pc);
                            List sizeRef = existing.g;
                            List displayItems = existing.h;
                            List layoutItems = existing.i;
                            PageSettings pc2 = existing.j;
                            Bitmap2 updated = new Bitmap2(slotId, b, iid, ic, v, i1, sizeRef, displayItems, layoutItems, pc2);
                            existing = updated;
                        }
                    }
                    // The label's number prefers the current-slot page, then the previous-slot
                    // page, then idx + 1.
                    int r1;
                    if (displayPageObj != null) {
                        r1 = displayPageObj.e;
                    } else if (spreadPageObj != null) {
                        r1 = spreadPageObj.e;
                    } else {
                        r1 = idx + 1;
                    }
                    long keyId = existing.a;
                    Label hashed = new Label(keyId, r1, existing);
                    stop = new ColorStop(page, hashed);
                }

                if (stop != null) {
                    pageStops.add(stop);
                }
            }
            Map activeMap = MathUtils.W(pageStops);

            Map customLabels = null;
            // Labels named by the target's c keys are taken from target.b.b; the putAll that
            // follows lets labels from rendered pages replace them at the same index.
            if (target != null) {
                Set hl = target.c.keySet();
                if (hl != null) {
                    Iterable keys = (Iterable) hl;
                    ArrayList<ColorStop> styleEntries = new ArrayList<>();
                    for (Number num : (Iterable<Number>) keys) {
                        int k0 = num.intValue();
                        Label hashed = (Label) target.b.b.get(k0);
                        ColorStop stop = null;
                        if (hashed != null) {
                            Integer key = k0;
                            stop = new ColorStop(key, hashed);
                        }
                        if (stop != null) {
                            styleEntries.add(stop);
                        }
                    }
                    customLabels = MathUtils.W(styleEntries);
                }
            }
            if (customLabels == null) {
                customLabels = Collections2.f;
            }
            AbstractMap allLabels = new LinkedHashMap(customLabels);
            allLabels.putAll(activeMap);
            ResolvedPages pagePayload = new ResolvedPages(currentCount, allLabels);

            PagingSnapshot buffer = renderedSlots;
            long activeId = buffer.b;
            int readyCount = buffer.a.size();
            PagingSnapshot snap = renderedSlots;
            long bufferedId = snap.c;
            PageRequest tail = nextSlot;
            PageRequest head = previousSlot;
            // The previous slot is published only when merged into the current one, and the cover
            // label uses the default PageKey with number 0.
            PageRequest front = hasRightSlot ? head : null;
            PageRequest back = leadingSlot;
            Bitmap2 coverPage = (Bitmap2) snap.a.get(new PageKey());
            Label resolvedCover = null;
            if (coverPage != null) {
                long id = coverPage.a;
                resolvedCover = new Label(id, 0, coverPage);
            }
            DestinationResolver resolver = annotationResolver;
            TocBuilder toc = destinations;
            ReadingProgressState newState = new ReadingProgressState(current, pagePayload, activeId, readyCount, bufferedId,
                    resolver, tail, null, selection, toc, front, back, resolvedCover, 128);
            layoutState.setValue(newState);
        }
    }

    public final void updateViewport(ViewportState newViewportState, Layout4 newLayoutMode, Direction newDirection) {
        newViewportState.getClass();
        newLayoutMode.getClass();
        newDirection.getClass();
        // firstLoad is true when the viewport state differs by Equality.f or the layout mode
        // changes, so a direction change alone only redispatches. A new viewport also clears
        // suppressed, so prefetching switched off by restartLoading resumes.
        boolean firstLoad = !Equality.f(viewportState, newViewportState) || layoutMode != newLayoutMode;
        if (!Equality.f(viewportState, newViewportState)) {
            suppressed = false;
        }
        // Fields are stored before dispatching so that dispatchPagingUpdate and relayout read the
        // new values.
        viewportState = newViewportState;
        layoutMode = newLayoutMode;
        direction = newDirection;

        dispatchPagingUpdate();
        if (firstLoad) {
            relayout();
        }
    }

    /**
     * Hands the PagingBuffer two lists of keys through d: the ones to render and the ones to
     * prefetch. Nothing is sent before currentSlot is bound, or when neither a target nor a
     * viewport state exists.
     */
    public final void dispatchPagingUpdate() {
        if (currentSlot == null) return;

        ResolvedTarget target = prefetchState;
        PagingBuffer buffer = pagingBuffer;
        List emptyList = Color.f;

        if (target != null) {
            Selection selection = computeSelection();
            List renderedIndices = null;
            // With a target, the render list is the placeholder, the target's c values and the
            // keys around the selection, passed through CollectionUtils.d0, and the prefetch list
            // is Color.f. A target that cannot be placed still sends the placeholder and c values.
            if (selection != null) {
                int total = totalItemCount();
                renderedIndices = Lookup.h0(selection.b, layoutMode, total);
            }
            if (renderedIndices == null) renderedIndices = emptyList;

            List placeholders = buildPlaceholders();
            ArrayList combinedList = CollectionUtils.r0(placeholders, (Iterable) target.c.values());

            ArrayList<PageKey> indicesData = new ArrayList<PageKey>(Builders.w(renderedIndices));
            Iterator it = renderedIndices.iterator();
            while (it.hasNext()) {
                int idx = ((Number) it.next()).intValue();
                indicesData.add(pageKeyAt(idx));
            }
            Iterable mergedList = CollectionUtils.r0(combinedList, indicesData);
            List finalList = CollectionUtils.d0(mergedList);
            buffer.d(finalList, emptyList);
        } else if (viewportState != null) {
            int total = totalItemCount();
            Layout4 mode = layoutMode;
            ViewportState vs = viewportState;
            Direction dir = direction;

            // Without a target, the viewport window gives the render keys after the placeholder,
            // and its preload indices become prefetch keys unless suppressed.
            PageWindow targetPages = Lookup.j(vs, mode, total, dir);
            List placeholders = buildPlaceholders();
            ArrayList<PageKey> renderedKeys = new ArrayList<>(Builders.w(targetPages.a));
            Iterator itRendered = targetPages.a.iterator();
            while (itRendered.hasNext()) {
                int idx = ((Number) itRendered.next()).intValue();
                renderedKeys.add(pageKeyAt(idx));
            }
            ArrayList stableList = CollectionUtils.r0(placeholders, renderedKeys);

            List finalPrefetch;
            if (suppressed) {
                finalPrefetch = emptyList;
            } else {
                ArrayList<PageKey> prefetchKeys = new ArrayList<>(Builders.w(targetPages.b));
                Iterator itPrefetch = targetPages.b.iterator();
                while (itPrefetch.hasNext()) {
                    int idx = ((Number) itPrefetch.next()).intValue();
                    prefetchKeys.add(pageKeyAt(idx));
                }
                finalPrefetch = prefetchKeys;
            }
            buffer.d(stableList, finalPrefetch);
        }
    }

    /**
     * A PageKey pairs the global index with PageNumbers built from nextSlot's page at index minus
     * the offset, using pageBounds, so offset 1 and index 3 read next page 2. With no next slot,
     * or no page found there, the reference is null.
     */
    public final PageKey pageKeyAt(int index) {
        PageRequest next = nextSlot;
        PageNumbers ref;
        if (next != null) {
            List rightList = next.b;
            int slotIndex = index - ReaderUtils.lastIndexOrZero(leadingSlot);
            PageLayout physicalPage = (PageLayout) CollectionUtils.k0(slotIndex, rightList);
            if (physicalPage != null) {
                Map bounds = pageBounds;
                PageNumbers translatedRef = CoroutineHelpers.u(physicalPage, bounds);
                ref = translatedRef;
            } else {
                ref = null;
            }
        } else {
            ref = null;
        }
        return new PageKey(index, ref);
    }

    public final void restartLoading() {
        // suppressed is set first so the next dispatch and relayout leave out prefetch pages. When
        // pb.m is false, the buffer's h list and d are reset and e() is called; either way a
        // PrefetchBlock for this manager is launched in scope on the default dispatcher.
        suppressed = true;
        PagingBuffer pb = pagingBuffer;
        boolean locked = pb.m;
        if (!locked) {
            pb.h = Color.f;
            pb.d.trimToSize(0L);
            pb.e();
        }
        TaskDispatcher ctx = DispatcherRegistry.defaultDispatcher;
        PrefetchBlock block = new PrefetchBlock(this, null, 0);
        CoroutineHelpers.A(scope, ctx, block, 2);
    }

    public final void setRenderedSlots(PagingSnapshot buffer) {
        buffer.getClass();
        renderedSlots = buffer;
        // loadingState becomes true when the snapshot's e collection is non-empty. While it is
        // true and a target is pending, pendingCursor receives the target's spec.a, and nothing
        // here clears pendingCursor when loading ends.
        Boolean newState = !((Collection) buffer.e).isEmpty();
        loadingState.setValue(newState);

        Boolean loading = (Boolean) loadingState.getValue();
        if (loading) {
            ResolvedTarget target = prefetchState;
            if (target != null) {
                TargetSpec spec = target.a;
                Long page = spec.a;

                MutableState snapshot = pendingCursor;
                snapshot.setValue(page);
            }
        }
        // relayout runs after the snapshot is stored so it lays out from the new pages.
        relayout();
    }

    public final void bindSlots(PageRequest current, SegmentState req, boolean isSpreadChange,
                               PageRequest next, PageRequest previous, PageRequest leading) {
        current.getClass();
        req.getClass();
        // Slots are stored and pageBounds is recomputed before any dispatch or relayout, because
        // pageKeyAt reads both.
        currentSlot = current;
        nextSlot = next;
        previousSlot = previous;
        leadingSlot = leading;
        pageRequest = req;

        Map bounds;
        DestinationResolver boundsResolver = annotationResolver;
        if (boundsResolver != null) {
            bounds = boundsResolver.c(current, previous);
        } else {
            bounds = null;
        }
        if (bounds == null) {
            bounds = Collections2.f;
        }
        pageBounds = bounds;

        // viewportState is seeded only while it is unset, from req.resolveIndex with the new
        // slots. A request with a boundary label returns early here until currentSlot.d is set,
        // skipping both dispatch and relayout.
        if (viewportState == null) {
            if (req.getBoundaryLabel() != null) {
                boolean isMerged = current.d;
                if (!isMerged) {
                    return;
                }
            }
            PageRequest n = nextSlot;
            PageRequest r = previousSlot;
            PageRequest l = leadingSlot;
            DestinationResolver resolver = annotationResolver;
            TocBuilder toc = destinations;
            viewportState = req.resolveIndex(current, resolver, n, toc, r, l);
        }
        // Only a spread change redispatches, while relayout always runs.
        if (isSpreadChange) {
            dispatchPagingUpdate();
        }
        relayout();
    }

    // Fired after new pages and slots are in place, so observers that reload on it see them.
    public final ReloadTrigger reloadTrigger = new ReloadTrigger();
}
