/*
 * Holds a reader's position as observable mutable state and turns it into either a page slot or a
 * progress record. The state covers previous, current and next anchors, boundary type and label,
 * depth, level and selection. resolveIndex maps the state onto a flat run of page slots built from
 * several page requests. It returns a region marker for fixed boundary types and a SlotIndex
 * otherwise. buildCursor derives a status and a 0 to 1 fraction for a given total, while clear and
 * the setters change the state between those calls.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class SegmentState {
    public static final ListenerSet SAVER = ReaderUtils.wrapCallback(new IndexedLambda(18), new KeyedLambda(4));
    public final MutableState anchor;
    /**
     * Stored wrapped in FontKey. The getter and setter unwrap and wrap it, so callers deal in
     * plain strings and null stays null.
     */
    public final MutableState boundaryLabel;
    /**
     * Compared against fixed strings in resolveIndex and buildCursor; any other string falls
     * through to the default handling.
     */
    public final MutableState boundaryType;
    public final MutableState depth;
    public final MutableState level;
    public final MutableState nextAnchor;
    public final MutableState prevAnchor;
    public final MutableState selection;

    public SegmentState(BookLocation bookLocation, String str, Integer num, int i, BookLocation bookLocation2, String str2, AnchorKey selectionState, BookLocation bookLocation3) {
        this.prevAnchor = ContinuationsKt.mutableStateOf(bookLocation);
        this.boundaryType = ContinuationsKt.mutableStateOf(str);
        this.depth = ContinuationsKt.mutableStateOf(num);
        this.level = ContinuationsKt.mutableStateOf(Integer.valueOf(i));
        this.anchor = ContinuationsKt.mutableStateOf(bookLocation2);
        this.boundaryLabel = ContinuationsKt.mutableStateOf(str2 != null ? new FontKey(str2) : null);
        this.selection = ContinuationsKt.mutableStateOf(selectionState);
        this.nextAnchor = ContinuationsKt.mutableStateOf(bookLocation3);
    }

    /**
     * Resets only the current anchor, the label and the selection; boundary type, depth, level and
     * the neighbouring anchors keep their values.
     */
    public final void clear() {
        this.anchor.setValue(null);
        setBoundaryLabel(null);
        this.selection.setValue(null);
    }

    public final BookLocation getNextAnchor() {
        return (BookLocation) this.nextAnchor.getValue();
    }

    public final BookLocation getPrevAnchor() {
        return (BookLocation) this.prevAnchor.getValue();
    }

    public final String getBoundaryLabel() {
        FontKey fontKey = (FontKey) this.boundaryLabel.getValue();
        return fontKey != null ? fontKey.value : null;
    }

    public final BookLocation getAnchor() {
        return (BookLocation) this.anchor.getValue();
    }

    public final Integer getDepth() {
        return (Integer) this.depth.getValue();
    }

    public final AnchorKey getSelection() {
        return (AnchorKey) this.selection.getValue();
    }

    public final ViewportState resolveIndex(PageRequest pageRequest, PageLookup pageLookup, PageRequest pageRequest2, TocBuilder tocBuilder, PageRequest pageRequest3, PageRequest pageRequest4) {
        // getClass() throws NullPointerException at once if pageRequest is null.
        pageRequest.getClass();
        List pages = pageRequest.pages;
        Viewport viewport = pageRequest.viewport;
        // Base slot offset taken from pageRequest4; each computed index in the non-boundary paths
        // below adds it.
        int lastIndexOrZero = ReaderUtils.lastIndexOrZero(pageRequest4);
        String str = (String) this.boundaryType.getValue();
        // The switch matches on hashCode and then re-checks equals. A hash hit with different text
        // breaks out and falls to the shared logic below.
        switch (str.hashCode()) {
            case -2115311574:
                if (str.equals("boundary")) {
                    return BoundaryRegion.INSTANCE;
                }
                break;
            case -1113974400:
                if (str.equals("front_boundary")) {
                    if (getNextAnchor() != null && pageRequest4 != null) {
                        List targetPages = pageRequest4.pages;
                        BookLocation nextAnchor = getNextAnchor();
                        if (nextAnchor == null) {
                            Errors.illegalState("Required value was null.");
                            return null;
                        }
                        int indexOf = LayoutUtilsKt.indexOf(targetPages, nextAnchor);
                        // An anchor at index 0 in single-page mode yields the front boundary
                        // marker rather than a slot.
                        if (indexOf == 0 && viewport.mode == PageMode.SINGLE) {
                            return FrontBoundary.INSTANCE;
                        }
                        // One page before the anchor, but never before the first page
                        int previous = indexOf - 1;
                        // Example: an anchor at index 3 gives SlotIndex(2), and index 0 outside
                        // single mode gives SlotIndex(0).
                        return new SlotIndex(previous >= 0 ? previous : 0);
                    }
                    // Without a next anchor or pageRequest4, single mode still yields the front
                    // boundary and other modes start at slot 0.
                    if (viewport.mode == PageMode.SINGLE) {
                        return FrontBoundary.INSTANCE;
                    }
                    return new SlotIndex(0);
                }
                break;
            case 3015911:
                if (str.equals("back")) {
                    return BackRegion.INSTANCE;
                }
                break;
            case 97705513:
                if (str.equals("front")) {
                    return FrontRegion.INSTANCE;
                }
                break;
        }
        // Unmatched boundary types apply the front_boundary anchor rule first, so a set next
        // anchor wins over the label, depth and previous anchor.
        if (getNextAnchor() != null && pageRequest4 != null) {
            List targetPages2 = pageRequest4.pages;
            BookLocation nextAnchor2 = getNextAnchor();
            if (nextAnchor2 == null) {
                Errors.illegalState("Required value was null.");
                return null;
            }
            int indexOf2 = LayoutUtilsKt.indexOf(targetPages2, nextAnchor2);
            if (indexOf2 != 0 || viewport.mode != PageMode.SINGLE) {
                int previous2 = indexOf2 - 1;
                return new SlotIndex(previous2 >= 0 ? previous2 : 0);
            }
            return FrontBoundary.INSTANCE;
        }
        int indexOf;
        // Label path: the base offset plus the page counts of pageRequest2 and pageRequest come
        // before the anchor's index in pageRequest3. Example: offset 3, 5 pages in pageRequest2, 4
        // in pageRequest and the anchor at index 2 give slot 3+5+4+2 = 14.
        if (getBoundaryLabel() != null && tocBuilder != null && pageRequest3 != null) {
            int size = lastIndexOrZero + (pageRequest2 != null ? pageRequest2.pages.size() : 0);
            int size2 = pages.size() + size;
            List targetPages3 = pageRequest3.pages;
            BookLocation anchor = getAnchor();
            // With no explicit anchor, the label (checked non-null above) is wrapped in FontKey
            // and looked up in the TOC anchor map.
            if (anchor == null) {
                LinkedHashMap anchorLocations = tocBuilder.anchorLocations;
                String boundaryLabel = getBoundaryLabel();
                FontKey fontKey = boundaryLabel != null ? new FontKey(boundaryLabel) : null;
                if (fontKey == null) {
                    Errors.illegalState("Required value was null.");
                    return null;
                }
                anchor = (BookLocation) MathUtils.lookup(fontKey, anchorLocations);
            }
            indexOf = LayoutUtilsKt.indexOf(targetPages3, anchor) + size2;
        } else if (getDepth() != null && pageLookup != null && pageRequest2 != null) {
            List targetPages4 = pageRequest2.pages;
            Integer depth = getDepth();
            if (depth == null) {
                Errors.illegalState("Required value was null.");
                return null;
            }
            indexOf = LayoutUtilsKt.indexOf(targetPages4, pageLookup.resolvePage(depth.intValue(), ((Number) this.level.getValue()).intValue())) + lastIndexOrZero;
        } else {
            int offset = lastIndexOrZero + (pageRequest2 != null ? pageRequest2.pages.size() : 0);
            BookLocation prevAnchor = getPrevAnchor();
            indexOf = LayoutUtilsKt.indexOf(pages, prevAnchor == null ? ((PageLayout) CollectionUtils.last(pages)).start : prevAnchor) + offset;
        }
        return new SlotIndex(indexOf);
    }

    public final ReadingProgress buildCursor(long j) {
        String str = (String) this.boundaryType.getValue();
        int hashCode = str.hashCode();
        // OPEN is the default, so front_boundary and any other unmatched type map to OPEN here.
        PageStatus pageStatus = PageStatus.OPEN;
        switch (hashCode) {
            case -2115311574:
                if (str.equals("boundary")) {
                    pageStatus = PageStatus.BOUNDARY;
                    break;
                }
                break;
            case 3015911:
                if (str.equals("back")) {
                    pageStatus = PageStatus.BACK;
                    break;
                }
                break;
            case 97705513:
                if (str.equals("front")) {
                    pageStatus = PageStatus.FRONT;
                    break;
                }
                break;
        }
        // Branches on ordinal, so the enum's declaration order decides which status gets the
        // computed fraction (0), stays at 0 (1) or reads as 1.0 (2 and 3).
        int ordinal = pageStatus.ordinal();
        float f = 0.0f;
        if (ordinal == 0) {
            // An offset within one of the total j counts as complete. Example: j = 200 with offset
            // 199 gives 1.0, while offset 50 gives 50/200 = 0.25.
            if (getPrevAnchor() != null && getPrevAnchor().fallbackGlobalOffset >= j - 1) {
                f = 1.0f;
            } else {
                BookLocation prevAnchor = getPrevAnchor();
                // A j below 1 is treated as 1 so the division never hits zero, and a missing
                // previous anchor counts as offset 0, giving 0.
                f = Clamps.clamp((float) ((double) (prevAnchor != null ? prevAnchor.fallbackGlobalOffset : 0L) / (j < 1 ? 1L : j)), 0.0f, 1.0f);
            }
        } else if (ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                Errors.unreachable();
                return null;
            }
            f = 1.0f;
        }
        return new ReadingProgress(getPrevAnchor(), pageStatus, f, getDepth(), ((Number) this.level.getValue()).intValue(), getNextAnchor());
    }

    public final void setBoundaryType(String str) {
        this.boundaryType.setValue(str);
    }

    public final void setBoundaryLabel(String str) {
        this.boundaryLabel.setValue(str != null ? new FontKey(str) : null);
    }

    public final void setLevel(int i) {
        this.level.setValue(Integer.valueOf(i));
    }

    public final void setDepth(Integer num) {
        this.depth.setValue(num);
    }
}
