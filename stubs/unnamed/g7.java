// Stand-in for Compose restart lambdas under an obfuscated name: re-runs a composable with its first argument and changed flags, chosen by kind (1 ComposeHelpers.Surface, 11 SnapshotUtils.BookmarksFooter).
package unnamed;

public final class g7 implements hb0, Callback2 {
    public final int a;
    public final int b;
    public final Object c;

    public g7(int changed, int kind, Object argument) {
        this.a = changed;
        this.b = kind;
        this.c = argument;
    }

    @Override
    public Object g(Object composer, Object force) {
        int flags = ResultHelper.updateChangedFlags(a | 1);
        switch (b) {
            case 1:
                ComposeHelpers.Surface((hy0) c, (yb0) composer, flags);
                break;
            default:
                SnapshotUtils.BookmarksFooter((sa0) c, (yb0) composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return g(composer, force);
    }
}
