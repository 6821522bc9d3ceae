/*
 * Holds the section's arguments from its last composition and passes them with the given composer,
 * cast to yb0, back to SnapshotUtils.ProgressSection. Unlike the ruler restart, it carries no
 * defaults mask; only changed, with its lowest bit set, goes through
 * ResultHelper.updateChangedFlags.
 */
package unnamed;

/** The restart lambda of the progress section: runs SnapshotUtils.ProgressSection again with the same arguments. */
public final class ProgressSectionRestart implements hb0 {
    public final float progress;
    public final boolean compact;
    public final sa0 onClick;
    public final int changed;

    public ProgressSectionRestart(float progress, boolean compact, sa0 onClick, int changed) {
        this.progress = progress;
        this.compact = compact;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        SnapshotUtils.ProgressSection(progress, compact, onClick, (yb0) composer, ResultHelper.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
