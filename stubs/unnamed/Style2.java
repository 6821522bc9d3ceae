// Stand-in for Compose's ProgressBarRangeInfo: the current progress within a range (INDETERMINATE when unknown).
package unnamed;

public final class Style2 {
    public static final Style2 INDETERMINATE = new Style2(0.0F, new FloatRange(0.0F, 0.0F));
    /** The value an indeterminate progress indicator sets (Dispatcher2 kind 27). */
    public static final Style2 DEFAULT = INDETERMINATE;

    public final float current;
    public final FloatRange range;

    public Style2(float current, FloatRange range) {
        this.current = current;
        this.range = range;
    }
}
