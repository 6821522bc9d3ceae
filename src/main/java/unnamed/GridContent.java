/*
 * Fills the shelf's lazy list. invoke registers layoutInfo.rowCount items, each keyed by its row
 * index. Each item's composable draws its row through BookCards.row with the grid data and
 * callbacks captured at construction. The dragged book is read from controller each time a row's
 * content runs, not once in invoke. Only rowCount items are registered here.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Content of the scrolling shelf grid (the lazy column's LazyListScope block): one item per row,
 * keyed by row index, each a row of book cards. An empty library still gets its one row.
 */
public final class GridContent implements Mapper {
    public final GridLayoutInfo layoutInfo;
    public final ArrayList rows;
    public final float itemWidth;
    public final float itemHeight;
    public final ArrayList books;
    public final boolean enabled;
    public final String selectedBookId;
    public final Controller controller;
    public final Mapper onBookClick;
    public final SuspendFunction onBookPlaced;
    public final Mapper onBookAction;
    public final String expandedBookId;
    public final Mapper onBookMenuDismiss;

    public GridContent(GridLayoutInfo layoutInfo, ArrayList rows, float itemWidth, float itemHeight, ArrayList books,
            boolean enabled, String selectedBookId, Controller controller, Mapper onBookClick, SuspendFunction onBookPlaced,
            Mapper onBookAction, String expandedBookId, Mapper onBookMenuDismiss) {
        this.layoutInfo = layoutInfo;
        this.rows = rows;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.books = books;
        this.enabled = enabled;
        this.selectedBookId = selectedBookId;
        this.controller = controller;
        this.onBookClick = onBookClick;
        this.onBookPlaced = onBookPlaced;
        this.onBookAction = onBookAction;
        this.expandedBookId = expandedBookId;
        this.onBookMenuDismiss = onBookMenuDismiss;
    }

    @Override
    public Object invoke(Object scopeArg) {
        CommonKt.ItemsScope scope = (CommonKt.ItemsScope) scopeArg;
        for (int rowIndex = 0; rowIndex < layoutInfo.rowCount; rowIndex++) {
            // Java lambdas can capture only effectively final locals, so the loop counter is
            // copied. This way each item keeps its own row number rather than the loop's final
            // value.
            int index = rowIndex;
            scope.item(index, composerArg -> {
                Composer composer = (Composer) composerArg;
                Book dragged = controller.draggedBook();
                // Passes whether the whole library has no books, the selected and expanded ids as
                // given, and the dragged book reduced to its id, or null when nothing is dragged.
                BookCards.row(index, rows, itemWidth, itemHeight, books.isEmpty(), enabled, selectedBookId,
                        dragged != null ? dragged.id : null, onBookClick, onBookPlaced, onBookAction, expandedBookId,
                        onBookMenuDismiss, composer);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
