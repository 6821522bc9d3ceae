/*
 * Computes the dragged card's overlay offset for kind 16. The card's top-left in root pixels,
 * minus the shelf box's top-left, is rounded and packed as an IntOffset. Other kinds throw.
 */
package unnamed;

/**
 * Kind 16: the offset block of the dragged card's overlay: where the pointer has moved the card,
 * in the shelf box whose bounds in root dragPosition holds.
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
                Bounds box = (Bounds) dragPosition.getValue();
                // With no box yet, 0 is subtracted and the root position is used. For example,
                // topLeft.x 120.4 with box.left 20 gives x = 100.
                int x = Math.round(book.topLeft.x - (box != null ? box.left : 0.0F));
                int y = Math.round(book.topLeft.y - (box != null ? box.top : 0.0F));
                // The mask keeps a negative y from sign-extending over x: x 3 and y -1 pack to
                // 0x00000003FFFFFFFF.
                return ((long) x << 32) | (y & 0xFFFFFFFFL);
            default:
                throw new IllegalStateException("Unknown offset block " + kind);
        }
    }
}
