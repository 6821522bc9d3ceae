/*
 * Holds every argument of one InsertOptionCard call, so the card can be run again later with
 * identical inputs; only the composer is supplied anew on each run.
 */
package unnamed;

/** The restart lambda of an option card: runs SnapshotUtils.InsertOptionCard again with the same arguments. */
public final class OptionCardRestart implements hb0 {
    public final String title;
    public final String subtitle;
    public final IconType icon;
    public final String tag;
    public final hy0 modifier;
    public final boolean selected;
    public final boolean compact;
    public final sa0 onClick;
    public final int changed;
    public final int defaults;

    public OptionCardRestart(String title, String subtitle, IconType icon, String tag, hy0 modifier, boolean selected, boolean compact, sa0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tag = tag;
        this.modifier = modifier;
        this.selected = selected;
        this.compact = compact;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Or-ing 1 into changed sets the low bit, which in Compose's changed flags makes the card run
     * its body again rather than skip it. defaults passes through as captured.
     */
    @Override
    public Object g(Object composer, Object force) {
        SnapshotUtils.InsertOptionCard(title, subtitle, icon, tag, modifier, selected, compact, onClick, (yb0) composer, ResultHelper.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
