/*
 * Holds the ruler's arguments from its last composition and passes them with the given composer,
 * cast to yb0, back to SnapshotUtils.ProgressRuler. The lowest bit of changed is set before the
 * flags go through ResultHelper.updateChangedFlags, and the defaults mask is passed on as it was.
 */
package unnamed;

/** The restart lambda of the progress ruler: runs SnapshotUtils.ProgressRuler again with the same arguments. */
public final class ProgressRulerRestart implements hb0 {
    public final float progress;
    public final boolean compact;
    public final db0 onProgressChange;
    public final int changed;
    public final int defaults;

    public ProgressRulerRestart(float progress, boolean compact, db0 onProgressChange, int changed, int defaults) {
        this.progress = progress;
        this.compact = compact;
        this.onProgressChange = onProgressChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object force) {
        SnapshotUtils.ProgressRuler(progress, compact, onProgressChange, (yb0) composer, ResultHelper.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
