/*
 * Saves the arguments of one ReaderIcon call and replays them when the composer restarts it. The
 * composer given to g is passed on as the call's composer.
 */
package unnamed;

/** The restart lambda of an icon: runs SnapshotUtils.ReaderIcon again with the same arguments. */
public final class IconRestart implements hb0 {
    public final IconType icon;
    public final hy0 modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public IconRestart(IconType icon, hy0 modifier, long tint, int changed, int defaults) {
        this.icon = icon;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object force) {
        // Bit 0 of changed is set before the replay, so the call runs instead of skipping; the
        // modifier, tint and defaults go back unchanged.
        SnapshotUtils.ReaderIcon(icon, modifier, tint, (yb0) composer, ResultHelper.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
