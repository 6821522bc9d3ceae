/*
 * Stores every argument of one ReaderIconButton call, so the composer can run that call again when
 * it restarts it. g replays the call with these saved values and reads only the composer it is
 * given.
 */
package unnamed;

/** The restart lambda of an icon button: runs SnapshotUtils.ReaderIconButton again with the same arguments. */
public final class IconButtonRestart implements hb0 {
    public final IconType icon;
    public final String description;
    public final String tag;
    public final sa0 onClick;
    public final boolean enabled;
    public final long tint;
    public final int changed;
    public final int defaults;

    public IconButtonRestart(IconType icon, String description, String tag, sa0 onClick, boolean enabled, long tint, int changed, int defaults) {
        this.icon = icon;
        this.description = description;
        this.tag = tag;
        this.onClick = onClick;
        this.enabled = enabled;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object force) {
        // Setting bit 0 of changed marks the replayed call as forced, so it runs instead of being
        // skipped. defaults passes through unchanged.
        SnapshotUtils.ReaderIconButton(icon, description, tag, onClick, enabled, tint, (yb0) composer, ResultHelper.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
