package unnamed;

/**
 * Kind 16: the offset block of the dragged card's overlay: where the pointer has moved the card,
 * read from the shared drag position (packed float offset) each time layout runs.
 */
public final class DragOffsetLambda implements Mapper {
    public final int kind;
    public final Book book;
    public final ObservableState dragPosition;

    public DragOffsetLambda(int kind, Book book, ObservableState dragPosition) {
        this.kind = kind;
        this.book = book;
        this.dragPosition = dragPosition;
    }

    /** density to the packed IntOffset (x high, y low). */
    @Override
    public Object invoke(Object density) {
        switch (kind) {
            case 16:
                Object position = dragPosition.getValue();
                long offset = position instanceof Long ? (Long) position : 0L;
                int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
                int y = Math.round(Float.intBitsToFloat((int) offset));
                return ((long) x << 32) | (y & 0xFFFFFFFFL);
            default:
                throw new IllegalStateException("Unknown offset block " + kind);
        }
    }
}
