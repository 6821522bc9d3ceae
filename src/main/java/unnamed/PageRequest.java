/*
 * An immutable snapshot of pagination for one viewport, built in a single constructor call. The
 * list is kept by reference, not copied, so it is only as fixed as the list the caller passes in.
 */
package unnamed;

import java.util.List;

/**
 * The pages laid out so far for a viewport, emitted while pagination runs: the page holding the
 * requested location once known, and whether the whole book has been paginated.
 */
public final class PageRequest {
    public final Viewport viewport;
    public final Viewport a;
    public final List<PageLayout> pages;
    public final List<PageLayout> items;
    public final List<PageLayout> b;
    public final Integer targetPage;
    public final Integer c;
    public final boolean paginationComplete;
    public final boolean d;

    /**
     * Each value is stored under more than one name: a mirrors viewport, items and b mirror pages,
     * c mirrors targetPage and d mirrors paginationComplete, so every name reads the same object.
     */
    public PageRequest(Viewport viewport, List<PageLayout> pages, Integer targetPage, boolean paginationComplete) {
        this.viewport = viewport;
        this.a = viewport;
        this.pages = pages;
        this.items = pages;
        this.b = pages;
        this.targetPage = targetPage;
        this.c = targetPage;
        this.paginationComplete = paginationComplete;
        this.d = paginationComplete;
    }
}
