/*
 * Serves two roles, chosen by constructor: the five-argument one keeps a composable call's
 * arguments so g can run it again, and the four-argument one keeps scroll state for kind 6. Each
 * role's g reads only its own fields.
 */
package unnamed;

/**
 * Restart lambdas of the reader panel, chosen by kind: 4 a bookmark row, 5 the panel header; and 6 the per-frame block of
 * an animated scroll, which scrolls by the part of the animated value not yet consumed.
 */
public final class b9 implements hb0 {
    public final Object first;
    public final sa0 second;
    public final sa0 third;
    public final int changed;
    public final int kind;
    public yl1 scrollScope;
    public ds1 scrollState;
    public bs1 consumed;

    public b9(Object first, sa0 second, sa0 third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Here the composable fields stay null and changed is 0; kind 6 never reads them.
     */
    public b9(yl1 scrollScope, ds1 scrollState, bs1 consumed, int kind) {
        this(null, null, null, 0, kind);
        this.scrollScope = scrollScope;
        this.scrollState = scrollState;
        this.consumed = consumed;
    }

    @Override
    public Object g(Object composer, Object force) {
        if (kind == 6) {
            // Here the arguments are the animated value and its velocity.
            float value = (Float) composer;
            // Passes only the part not yet consumed and adds back whatever scrollScope.a returns:
            // with consumed.a at 10 and a value of 25, it passes 15, and a full return of 15 moves
            // consumed.a to 25.
            consumed.a += scrollScope.a(value - consumed.a);
            return kotlin.Unit.INSTANCE;
        }
        int flags = ResultHelper.updateChangedFlags(changed | 1);
        switch (kind) {
            case 4:
                SnapshotUtils.BookmarkRow((Bookmark) first, second, third, (yb0) composer, flags);
                break;
            // Any kind other than 4 and 6, kind 5 included, runs the header again.
            default:
                SnapshotUtils.InsertHeader((InsertScreen) first, second, third, (yb0) composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
