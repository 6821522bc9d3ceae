/*
 * Maps a flat page index onto the manager's four page requests in order, testing it against each
 * region's count before subtracting that count, and picks the layout that rasterizes that region;
 * contents pages go through the highlight layer instead. Every render is tied to the given
 * AppScope, so it stops when that scope is cancelled.
 */
package unnamed;

import java.util.Collections;

/**
 * Blocks run for their holder, chosen by kind. 27: renders one page of a PageStateManager for the
 * paging buffer, apply(PageKey, AppScope) giving its Bitmap2; the key's index runs through the
 * leading pages, the contents pages, the text pages and then the notes pages.
 */
public final class RunBlock implements BiMapper {
    public final Object captured;
    public final Continuation completion;
    public final int kind;

    public RunBlock(Object captured, Continuation completion, int kind) {
        this.captured = captured;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 27:
                return renderPage((PageStateManager) captured, (PageKey) first, (AppScope) second);
            default:
                // Only kind 27 is handled; any other kind throws IllegalStateException.
                throw new IllegalStateException("RunBlock kind " + kind);
        }
    }

    private static Bitmap2 renderPage(PageStateManager manager, PageKey key, AppScope context) {
        PageRequest leading = manager.leadingSlot;
        PageRequest contents = manager.nextSlot;
        PageRequest text = manager.currentSlot;
        PageRequest notes = manager.previousSlot;
        if (key.index == -1) {
            // The cover is the first leading page; a single page shows it like the other leading
            // pages, a spread on its own smaller page.
            TaskInput input = manager.viewport.mode == PageMode.SINGLE ? manager.headerLayout : manager.footerLayout;
            return rasterize(input, leading.b.get(0), context);
        }
        // index is reduced region by region: with leadingCount 2, 4 contents pages and 100 text
        // pages, index 1 gives leading item 2, index 3 contents page 1, index 6 text page 0, and
        // index 106 notes page 0.
        int index = key.index;
        // Leading page i is item i + 1, item 0 being the cover.
        int leadingCount = ReaderUtils.lastIndexOrZero(leading);
        if (index < leadingCount) {
            return rasterize(manager.headerLayout, leading.b.get(index + 1), context);
        }
        index -= leadingCount;
        // A null contents request counts as zero pages, so indices pass straight on to the text
        // pages.
        int contentsCount = contents != null ? contents.b.size() : 0;
        if (index < contentsCount) {
            // Page numbers come from the key's ref when it is a PageNumbers; otherwise an empty
            // map is passed.
            PageNumbers numbers = key.ref instanceof PageNumbers ? (PageNumbers) key.ref : new PageNumbers(Collections.emptyMap());
            return manager.highlightLayer.renderPage(contents.b.get(index), numbers, new RenderContinuation(context));
        }
        index -= contentsCount;
        if (index < text.b.size()) {
            return rasterize(manager.textLayout, text.b.get(index), context);
        }
        index -= text.b.size();
        // Every index past the text pages falls to the notes pages.
        return rasterize(manager.annotationLayout, notes.b.get(index), context);
    }

    private static Bitmap2 rasterize(TaskInput input, PageLayout page, AppScope context) {
        // The render's continuation carries the context, so the rasterizer stops once it is
        // cancelled.
        return input.rasterizePage(page, new LaunchedCoroutine(context, null));
    }
}
