package unnamed;

/** Restart lambdas of the reader panel, chosen by kind: 4 a bookmark row, 5 the panel header. */
public final class b9 implements hb0 {
    public final Object first;
    public final sa0 second;
    public final sa0 third;
    public final int changed;
    public final int kind;

    public b9(Object first, sa0 second, sa0 third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object force) {
        int flags = ResultHelper.updateChangedFlags(changed | 1);
        switch (kind) {
            case 4:
                SnapshotUtils.BookmarkRow((Bookmark) first, second, third, (yb0) composer, flags);
                break;
            default:
                SnapshotUtils.InsertHeader((InsertScreen) first, second, third, (yb0) composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
