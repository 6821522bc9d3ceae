// Stand-in for a Compose restart lambda under an obfuscated name: re-runs SnapshotUtils.ReaderSettingsContent (kind 9) with the same arguments.
package unnamed;

public final class g8 implements hb0, Callback2 {
    public final ReaderSettings a;
    public final db0 b;
    public final sa0 c;
    public final int d;
    public final int e;

    public g8(ReaderSettings settings, db0 onSettingsChange, sa0 onShowHints, int changed, int kind) {
        this.a = settings;
        this.b = onSettingsChange;
        this.c = onShowHints;
        this.d = changed;
        this.e = kind;
    }

    @Override
    public Object g(Object composer, Object force) {
        SnapshotUtils.ReaderSettingsContent(a, b, c, (yb0) composer, ResultHelper.updateChangedFlags(d | 1));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return g(composer, force);
    }
}
