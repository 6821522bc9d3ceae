/*
 * Recomposes CircularProgressKt.IndeterminateCircularProgress with the arguments captured at its
 * last call and the composer it is given. Before the changed flags go through
 * ResultHelper.updateChangedFlags, their lowest bit is set. The defaults mask is passed on
 * unchanged, so parameters that were left at their defaults stay defaulted. The force argument is
 * not read.
 */
package unnamed;

/** The restart lambda of the indeterminate circular progress: runs it again with the same arguments. */
public final class ProgressRestarter implements Callback2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;
    public final int changed;
    public final int defaults;

    public ProgressRestarter(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        CircularProgressKt.IndeterminateCircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, (Composer) composer,
                ResultHelper.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
