/*
 * Draws one IconType as straight strokes. It takes the icon's row from SEGMENTS and derives a
 * scale from the smaller side of the draw area divided by 24. It then draws each group of four
 * numbers as one line in tint, with a stroke of two grid units.
 */
package unnamed;

/** Draws a reader panel icon as strokes on a 24-unit grid scaled to the drawing area, in the tint. */
public final class IconDrawer implements db0 {
    // Line segments per icon, x1 y1 x2 y2 on the 24-unit grid, in IconType order.
    private static final float[][] SEGMENTS = {
            {15, 5, 8, 12, 8, 12, 15, 19},
            {6, 3, 18, 3, 18, 3, 18, 21, 18, 21, 12, 16, 12, 16, 6, 21, 6, 21, 6, 3},
            {5, 12.5F, 10, 17.5F, 10, 17.5F, 19, 7},
            {6, 6, 18, 18, 18, 6, 6, 18},
            {4, 7, 5, 7, 8, 7, 20, 7, 4, 12, 5, 12, 8, 12, 20, 12, 4, 17, 5, 17, 8, 17, 20, 17},
            {9, 5, 16, 12, 16, 12, 9, 19},
            {5, 12, 19, 12},
            {5, 12, 19, 12, 12, 5, 12, 19}
    };

    public final IconType icon;
    public final long tint;
    public final int kind;

    public IconDrawer(IconType icon, long tint, int kind) {
        this.icon = icon;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        p00 scope = (p00) receiver;
        long size = scope.getSize();
        // On a 48x36 area the scale is 36 / 24 = 1.5, so each line gets 3 as its width and 1.5 as
        // its scale.
        float scale = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)) / 24.0F;
        // The row is chosen by ordinal, so SEGMENTS needs one row per IconType, in declaration
        // order; without one, this throws ArrayIndexOutOfBoundsException.
        float[] lines = SEGMENTS[icon.ordinal()];
        // The condition i + 3 < length lets only complete groups of four become lines.
        for (int i = 0; i + 3 < lines.length; i += 4) {
            SnapshotUtils.drawScaledLine(scope, tint, 2.0F * scale, scale, lines[i], lines[i + 1], lines[i + 2], lines[i + 3]);
        }
        return kotlin.Unit.INSTANCE;
    }
}
