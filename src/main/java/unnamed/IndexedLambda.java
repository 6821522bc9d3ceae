/*
 * Gathers several unrelated small functions behind the Mapper, Callback2 and Computation
 * interfaces. Each call switches on kind, and any kind a method does not handle answers Unit.
 * first and second are read only by kind 3, as the drawing node and the argument passed to its
 * block.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Small lambdas of the app in one class, the body chosen by kind: 3 records a DrawingNode's draw
 * block, 15 is a limiter with no body, 18 saves a SegmentState, 21 and 22 format a byte as two hex
 * digits, 25 and 27 test whether an archive entry is a directory, 26 whether it is an FB2 file.
 */
public final class IndexedLambda implements Mapper, Callback2, Computation {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedLambda(int kind) {
        this(kind, null, null);
    }

    public IndexedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 3:
                // Running the block sets the state's result through its onDraw calls.
                ((DrawingNode) first).painter.invoke(second);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 21:
            case 22:
                // The byte is printed as an unsigned two-digit value: 10 gives 0a and -1 gives ff,
                // so every byte yields exactly two characters.
                return String.format(Locale.ROOT, "%02x", (Byte) value);
            case 25:
            case 27:
                return ((IndexedEntry) value).entry.isDirectory();
            case 26:
                // Locale.ROOT keeps the lowercasing independent of the device language, so
                // BOOK.FB2 matches everywhere; only the end of the name is checked.
                return ((IndexedEntry) value).entry.getName().toLowerCase(Locale.ROOT).endsWith(".fb2");
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case 18: {
                // Saved in the order of SegmentState's constructor parameters.
                SegmentState state = (SegmentState) value;
                // KeyedLambda kind 4 reads these eight entries back by position, so adding,
                // removing or reordering one here must be matched there.
                List<Object> saved = new ArrayList<>(8);
                saved.add(state.getPrevAnchor());
                saved.add(state.boundaryType.getValue());
                saved.add(state.getDepth());
                saved.add(state.level.getValue());
                saved.add(state.getAnchor());
                saved.add(state.getBoundaryLabel());
                saved.add(state.selection.getValue());
                saved.add(state.getNextAnchor());
                return saved;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
