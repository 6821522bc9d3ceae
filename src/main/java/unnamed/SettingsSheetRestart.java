/*
 * Holds the arguments of one settings sheet call along with its changed bits. When the composer
 * invokes g, they go back to SnapshotUtils.ReaderSettingsSheet with the given composer and the
 * bits, with bit 0 set, run through ResultHelper.updateChangedFlags. The second argument of g is
 * not read.
 */
package unnamed;

/** The restart lambda of the settings sheet: runs SnapshotUtils.ReaderSettingsSheet again with the same arguments. */
public final class SettingsSheetRestart implements hb0 {
    public final ReaderSettings settings;
    public final db0 onSettingsChange;
    public final sa0 onClose;
    public final hy0 modifier;
    public final sa0 onShowHints;
    public final int changed;

    public SettingsSheetRestart(ReaderSettings settings, db0 onSettingsChange, sa0 onClose, hy0 modifier, sa0 onShowHints, int changed) {
        this.settings = settings;
        this.onSettingsChange = onSettingsChange;
        this.onClose = onClose;
        this.modifier = modifier;
        this.onShowHints = onShowHints;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        SnapshotUtils.ReaderSettingsSheet(settings, onSettingsChange, onClose, modifier, onShowHints, (yb0) composer, ResultHelper.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
