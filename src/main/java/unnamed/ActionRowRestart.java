/*
 * Stores the nine arguments of one SnapshotUtils.ActionRow call, so the composer can replay that
 * call with the same values when it restarts the group. The changed and defaults ints are bit
 * masks that travel with the other arguments.
 */
package unnamed;

/** The restart lambda of a clickable action row: runs SnapshotUtils.ActionRow again with the same arguments. */
public final class ActionRowRestart implements hb0 {
    public final String text;
    public final String tag;
    public final sa0 onClick;
    public final IconType icon;
    public final hy0 modifier;
    public final boolean enabled;
    public final boolean highlighted;
    public final int changed;
    public final int defaults;

    public ActionRowRestart(String text, String tag, sa0 onClick, IconType icon, hy0 modifier, boolean enabled, boolean highlighted, int changed, int defaults) {
        this.text = text;
        this.tag = tag;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object force) {
        // Bit 1 is OR-ed into the stored changed flags before ResultHelper.updateChangedFlags
        // derives the flags for the replay. The force argument is not read, and defaults is passed
        // through unchanged.
        SnapshotUtils.ActionRow(text, tag, onClick, icon, modifier, enabled, highlighted, (yb0) composer, ResultHelper.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
