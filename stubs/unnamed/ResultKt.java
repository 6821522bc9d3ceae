// Stand-in for Compose runtime's updateChangedFlags (RecomposeScopeImpl), which the app reached under this name.
package unnamed;

public final class ResultKt {
    private static final int CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    private ResultKt() {
    }

    /**
     * The changed flags a lambda passes on when it recomposes on its own: each parameter known as
     * "different" (0b10) or "same" (0b01) becomes "same", "static" (0b11) stays, and the other
     * bits stay.
     */
    public static int changedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** The book's notes when it has any, else null: whether the reader offers a notes section. */
    public static java.util.List extrasOf(BookDocument book) {
        return book.notes.isEmpty() ? null : book.notes;
    }
}
