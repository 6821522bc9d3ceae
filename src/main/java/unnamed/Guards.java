/*
 * Gives the EPUB import short names for checks that LayoutUtilsKt performs. Each method forwards
 * to a single LayoutUtilsKt call and adds no logic of its own, except lazy, which builds a
 * LazyValue from the initializer.
 */
package unnamed;

/**
 * The checks the EPUB import runs while it copies and reads the archive: cancellation, the size
 * limits and the malformed-document failure (the same checks as LayoutUtilsKt's), and the lazy
 * value a view holder computes its input method manager with.
 */
public final class Guards {
    private Guards() {
    }

    /** Throws CancellationException when the importing thread was interrupted. */
    public static void ensureActive() {
        // Call it between steps of a long copy or read, so an interrupt stops the import at the
        // next check.
        LayoutUtilsKt.checkCancelled();
    }

    /** current + increment, or LimitExceededException(what, limit) when that would pass limit. */
    public static long addWithinLimit(long current, long increment, long limit, String what) {
        // With a limit of 1000, current 900 plus 50 returns 950, while 900 plus 200 throws, since
        // 1100 passes the limit.
        return LayoutUtilsKt.checkedAdd(current, increment, limit, what);
    }

    /** Throws the invalid-book failure for an EPUB whose structure is broken. */
    public static void malformed() {
        LayoutUtilsKt.throwMalformedDocument();
    }

    /** A value computed by initializer on first use; every mode computes it once. */
    public static LazyValue lazy(LazyMode mode, Computation initializer) {
        return new LazyValue(initializer);
    }
}
