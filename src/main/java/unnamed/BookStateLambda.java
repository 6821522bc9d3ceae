/*
 * Stores each reported value in the shared state map under a key derived from the open book's id.
 */
package unnamed;

/**
 * The reader's reports about the open book, recorded under its key for the closing flight: kind 0
 * the book's rect in the box, 1 the side it shows (BookSide), 2 a snapshot of its page (BookSnapshot).
 */
public final class BookStateLambda implements Mapper {
    public final StateMap map;
    public final ReadPhaseState progress;
    public final int kind;

    public BookStateLambda(StateMap map, ReadPhaseState progress, int kind) {
        this.map = map;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The key is built from the session's book id at call time, so a later report for the same
        // book replaces the value stored before it.
        map.put(ShelfKey.box(progress.session.book.id), value);
        return kotlin.Unit.INSTANCE;
    }
}
