/*
 * Keeps the arguments of one ThemeOption call so that g can run that call again with a new
 * composer, passing the saved changed bits with bit 1 set through ResultHelper.updateChangedFlags.
 */
package unnamed;

/** The restart lambda of a theme swatch: runs SnapshotUtils.ThemeOption again with the same arguments. */
public final class ThemeOptionRestart implements hb0 {
    public final ReaderTheme theme;
    public final boolean selected;
    public final um0 weight;
    public final sa0 onSelect;
    public final int changed;

    public ThemeOptionRestart(ReaderTheme theme, boolean selected, um0 weight, sa0 onSelect, int changed) {
        this.theme = theme;
        this.selected = selected;
        this.weight = weight;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        SnapshotUtils.ThemeOption(theme, selected, weight, onSelect, (yb0) composer, ResultHelper.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
