/*
 * Draws a selection mark into a draw scope. When not selected it draws nothing; otherwise the
 * mark's shape depends on kind. The two-argument constructor builds kind 0. The scope's size comes
 * as one packed long, with the width in the high 32 bits and the height in the low 32 bits.
 */
package unnamed;

/**
 * Selection marks of the reader panel, chosen by kind: 0 the dot under a theme swatch (drawn only
 * when selected), 1 the accent bar along the start edge of a selected option card.
 */
public final class HighlightDrawer implements db0 {
    public final int kind;
    public final zl colors;
    public final boolean selected;

    public HighlightDrawer(int kind, zl colors, boolean selected) {
        this.kind = kind;
        this.colors = colors;
        this.selected = selected;
    }

    public HighlightDrawer(boolean selected, zl colors) {
        this(0, colors, selected);
    }

    @Override
    public Object invoke(Object receiver) {
        p00 scope = (p00) receiver;
        if (!selected) {
            return kotlin.Unit.INSTANCE;
        }
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        if (kind == 0) {
            // A round-capped line of zero length is a dot as wide as the stroke.
            long center = SnapshotUtils.scaledOffset(1.0F, width / 2.0F, height / 2.0F);
            // The same centre point is passed as both ends, followed by the smaller side. On a
            // 20x12 area that is (10, 6) twice and then 12.
            p00.O(scope, colors.a, center, center, Math.min(width, height), 1, 480);
        } else {
            float x = scope.x(3.0F);
            // Both ends share one x and run from 20% to 80% of the height. On a height of 50 the
            // bar spans y 10 to 40.
            p00.O(scope, colors.a, SnapshotUtils.scaledOffset(1.0F, x, height * 0.2F),
                    SnapshotUtils.scaledOffset(1.0F, x, height * 0.8F), scope.x(3.0F), 1, 480);
        }
        return kotlin.Unit.INSTANCE;
    }
}
