// Stand-in for a Compose restart lambda under an obfuscated name: re-runs SnapshotUtils.TableOfContentsButton (kind 2) with the same arguments.
package unnamed;

public final class jr implements hb0, Callback2 {
    public final sa0 a;
    public final boolean b;
    public final int c;
    public final int d;

    public jr(sa0 onClick, boolean compact, int changed, int kind) {
        this.a = onClick;
        this.b = compact;
        this.c = changed;
        this.d = kind;
    }

    @Override
    public Object g(Object composer, Object force) {
        SnapshotUtils.TableOfContentsButton(a, b, (yb0) composer, ResultHelper.updateChangedFlags(c | 1));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return g(composer, force);
    }
}
