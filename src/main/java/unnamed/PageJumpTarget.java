/*
 * Both lookups return a PagePreview built by preview, whose fourth and fifth values carry the
 * one-based page number and the page count.
 */
package unnamed;

import java.util.List;

/**
 * What the position panel jumps within: the current pagination and the saved place to return to.
 * Pages are looked up by their one-based number or by progress.
 */
public final class PageJumpTarget {
    public final PageRequest request;
    public final JumpDestination destination;

    public PageJumpTarget(PageRequest request, JumpDestination destination) {
        this.request = request;
        this.destination = destination;
    }

    /** The page with this one-based number, or null when it is not laid out. */
    public final PagePreview pageForNumber(int number) {
        List<PageLayout> pages = request.pages;
        // Numbers below 1 or beyond the list give null; number 1 maps to index 0.
        if (number < 1 || number > pages.size()) {
            return null;
        }
        return preview(number - 1);
    }

    /** The page at this progress (0..1) through the laid-out pages. */
    public final PagePreview pageForPercent(float percent) {
        int count = request.pages.size();
        if (count == 0) {
            // With no pages there is no location, so the preview carries only the given percent,
            // unclamped.
            return new PagePreview(null, percent, null, null, null);
        }
        // For example, 10 pages and 0.37 give index 3, which is page 4. An input of 1.0 gives 10,
        // which the min below turns into the last index, 9.
        int index = (int) Math.floor(Math.max(0.0f, Math.min(1.0f, percent)) * count);
        return preview(Math.min(index, count - 1));
    }

    private PagePreview preview(int index) {
        List<PageLayout> pages = request.pages;
        PageLayout page = pages.get(index);
        int count = pages.size();
        // The returned percent is the page's own position: index 3 of 10 gives 3/9, about 0.33. A
        // single page gives 0 instead of dividing by zero.
        float percent = count > 1 ? (float) index / (count - 1) : 0.0f;
        // The page count is only known once pagination has finished.
        return new PagePreview(page.start, percent, page.title, index + 1, request.paginationComplete ? count : null);
    }
}
