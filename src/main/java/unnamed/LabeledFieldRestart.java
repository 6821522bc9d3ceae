/*
 * Holds the arguments of one LabeledTextField call so the composition can run that same call again
 * when its scope is invalidated. g uses only its first argument, as the composer, and returns
 * Unit.
 */
package unnamed;

/** The restart lambda of a labelled text field: runs SnapshotUtils.LabeledTextField again with the same arguments. */
public final class LabeledFieldRestart implements hb0 {
    public final String label;
    public final String value;
    public final String tag;
    public final hy0 modifier;
    public final int keyboardType;
    public final db0 onValueChange;
    public final int changed;
    public final int defaults;

    public LabeledFieldRestart(String label, String value, String tag, hy0 modifier, int keyboardType, db0 onValueChange, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.tag = tag;
        this.modifier = modifier;
        this.keyboardType = keyboardType;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object force) {
        // changed | 1 sets the lowest bit of the changed mask, which is Compose's force flag, so
        // the restarted call does not skip its body. defaults is passed through unchanged.
        SnapshotUtils.LabeledTextField(label, value, tag, modifier, keyboardType, onValueChange, (yb0) composer, ResultHelper.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
