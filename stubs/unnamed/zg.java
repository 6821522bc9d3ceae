// Stand-in for a Compose restart lambda under an obfuscated name: re-runs SnapshotUtils.ConstrainedBox (kind 0) with the same arguments.
package unnamed;

public final class zg implements hb0, Callback2 {
    public final hy0 a;
    public final x2 b;
    public final on c;
    public final int d;
    public final int e;
    public final int f;

    public zg(hy0 modifier, x2 alignment, on content, int changed, int defaults, int kind) {
        this.a = modifier;
        this.b = alignment;
        this.c = content;
        this.d = changed;
        this.e = defaults;
        this.f = kind;
    }

    @Override
    public Object g(Object composer, Object force) {
        SnapshotUtils.ConstrainedBox(a, b, c, (yb0) composer, ResultHelper.updateChangedFlags(d | 1), e);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return g(composer, force);
    }
}
