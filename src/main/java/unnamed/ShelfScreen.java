/*
 * Composes the shelf inside one restart group. It fetches or creates nine state slots in a fixed
 * order, opens the menu of any card chosen since the last pass, orders the Items through the
 * Controller and refreshes the items-by-key map, then builds the card, menu and box callbacks.
 * These go into a LibraryListContent, which becomes the block of a content lambda remembered
 * across passes and handed to SnapshotUtils.ConstrainedBox. The slots, the group's start and end,
 * and the lambda slot after the nine must keep this order on every pass.
 */
package unnamed;

import android.view.View;

import com.dorvivex.listai.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The shelf screen: remembers the shelf's own state (drag, open card menu, import menu, scroll) and
 * lays out the book grid and its footer (LibraryListContent) in a box that knows its constraints.
 */
public final class ShelfScreen {
    // Packed Compose colors (sRGB argb in the high 32 bits) of the default shelf palette.
    public static final DrawStyle DEFAULT_COLORS = new DrawStyle(color(0xFFF6F1E7), color(0xFF2B2620), color(0xFF5C544A),
            color(0xFF8A5A2B), color(0x40000000), 0L, 0L, 0L);

    private ShelfScreen() {
    }

    /**
     * The int is widened with its sign and then shifted so the low 32 bits are zero: 0x40000000
     * becomes 0x4000000000000000, and the sign bits of 0xFFF6F1E7 are shifted out.
     */
    private static long color(int argb) {
        return (long) argb << 32;
    }

    // Cards hand over a Book, an Item or the key itself.
    private static String keyOf(Object book) {
        return book instanceof Book ? ((Book) book).id : ViewModelAction.bookKey(book);
    }

    /**
     * items are the shelf's Items; hiddenBookId is the card hidden while its book flies to or shows
     * in the reader; a card menu's choice (book, 0 remove / 1 share) reaches onRemoveBook or
     * onShareBook with the book key; a card dropped on another's place reaches onMoveBook with the
     * two keys.
     */
    public static void shelfScreen(List items, boolean importing, Computation onImportFiles, Computation onCancelImport,
            Mapper onOpenBook, Mapper onShareBook, Modifier2 modifier, DrawStyle colors, String hiddenBookId, boolean enabled,
            Callback2 onCardPositioned, String version, Computation onOpenSettings, Boolean locked,
            Callback2 onMoveBook, Mapper onRemoveBook, Computation onImportFolder, ComposerHandle composer,
            int changed, int changed1) {
        // This must pair with endRestartGroup at the end; the key identifies the group to the
        // composer.
        composer.startRestartGroup(-1526388716);
        Object empty = ComposerConstants.EMPTY;
        View view = (View) composer.consume(Key8.view);
        // Slots are read in the same order on every pass, so slot i always holds the object made
        // for case i; reordering the cases would hand a slot an object of another type.
        Object[] remembered = new Object[9];
        for (int i = 0; i < remembered.length; i++) {
            Object value = composer.rememberedValue();
            // Only the first pass sees EMPTY, and the new value is stored so that later passes get
            // it back.
            if (value == empty) {
                switch (i) {
                    case 0: value = new Controller(onCardPositioned); break;
                    case 1: value = new Timer(view); break;
                    case 2: value = new Wrapper(0, 0); break;
                    // 3 the grid's bounds, 4 the move callback, 5 the items by key, 6 the card
                    // chosen by a press without a move, 7 the card whose menu is open.
                    case 3: case 5: case 6: case 7: value = ContinuationsKt.mutableStateOf(null); break;
                    // A drop hands (dragged key, key of the place it took) to onMoveBook.
                    case 4: value = ContinuationsKt.mutableStateOf((Function2<LoadResult, LoadResult, kotlin.Unit>) (from, to) -> {
                        onMoveBook.invoke(from.value, to.value);
                        return kotlin.Unit.INSTANCE;
                    }); break;
                    // Slot 8 starts as false and is passed to LibraryListContent as a state.
                    default: value = ContinuationsKt.mutableStateOf(Boolean.FALSE); break;
                }
                composer.updateRememberedValue(value);
            }
            remembered[i] = value;
        }
        Controller controller = (Controller) remembered[0];
        MutableState itemsById = (MutableState) remembered[5];
        MutableState expanded = (MutableState) remembered[7];
        MutableState gridBounds = (MutableState) remembered[3];
        MutableState chosen = (MutableState) remembered[6];
        // A long press released without a move chooses the card: its menu opens.
        if (chosen.getValue() != null) {
            expanded.setValue(keyOf(chosen.getValue()));
            chosen.setValue(null);
        }
        // The grid rows hold the Items (BookCards draws them), in the order a running drag shows.
        ArrayList books = new ArrayList(items.size());
        Map byId = new LinkedHashMap();
        for (Object entry : controller.arrange(items)) {
            Item item = (Item) entry;
            books.add(item);
            byId.put(item.getBookId(), item);
        }
        // Map equality compares entries and ignores order, so a new map is stored only when the
        // keys or their Items change.
        if (!byId.equals(itemsById.getValue())) {
            itemsById.setValue(byId);
        }
        // Each card reports its bounds in root: the drag finds the card under the pointer by them,
        // and the book's flight to the reader starts from them.
        SuspendFunction onCardPlaced = (book, bounds) -> {
            Rect2 rect = (Rect2) bounds;
            LoadResult key = ((Item) book).getBookId();
            controller.itemBounds.put(key, new Bounds(rect.left, rect.top, rect.right, rect.bottom));
            // The Controller stores the bounds under the LoadResult key, while onPositioned
            // receives the key's plain value.
            controller.onPositioned.invoke(key.value, rect);
            return kotlin.Unit.INSTANCE;
        };
        Mapper onMenuDismiss = book -> {
            expanded.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        // A menu choice is (book, action); the menu closes first.
        Mapper onBookAction = choice -> {
            kotlin.Pair pair = (kotlin.Pair) choice;
            expanded.setValue(null);
            // Action 0 removes and any other number shares. For example, (book, 1) closes the menu
            // and calls onShareBook with the book's key.
            Mapper action = ((Number) pair.getSecond()).intValue() == 0 ? onRemoveBook : onShareBook;
            return action.invoke(keyOf(pair.getFirst()));
        };
        // A null locked counts as unlocked, and null colors fall back to DEFAULT_COLORS.
        LibraryListContent content = new LibraryListContent(books, controller, (Wrapper) remembered[2],
                enabled && !Boolean.TRUE.equals(locked), (Timer) remembered[1], (ObservableState) remembered[4], itemsById,
                hiddenBookId, onOpenBook, onCardPlaced, (String) expanded.getValue(), onMenuDismiss, (ObservableState) remembered[3],
                (ObservableState) remembered[6], onBookAction, importing, colors != null ? colors : DEFAULT_COLORS, onCancelImport,
                onOpenSettings, version, StringResources.get(R.string.library_import, composer), (ObservableState) remembered[8], onImportFiles, onImportFolder);
        Function3<Object, Object, Object, Object> block = content::invoke;
        // The grid fills this box: its bounds in root turn the drag's pointer positions into root ones.
        Mapper onBoxPositioned = bounds -> {
            Rect2 rect = (Rect2) bounds;
            gridBounds.setValue(new Bounds(rect.left, rect.top, rect.right, rect.bottom));
            return kotlin.Unit.INSTANCE;
        };
        // As rememberComposableLambda: the box keeps one content lambda, which gets the new block.
        Object boxContent = composer.rememberedValue();
        if (boxContent instanceof on) {
            ((on) boxContent).block = block;
        } else {
            boxContent = new on(-1526388717, true, block);
            composer.updateRememberedValue(boxContent);
        }
        // onBoxPositioned is attached to the caller's modifier, which is then made to fill the
        // available size.
        SnapshotUtils.ConstrainedBox((hy0) Lookup.fillSize(Equality.onPositioned(modifier, onBoxPositioned)), v2.g, (on) boxContent, (yb0) composer, 0, 0);
        composer.endRestartGroup();
    }
}
