/*
 * Paints a theme swatch in three passes over one scope: the paper, then four ink lines, then a
 * frame in colors.a if the swatch is selected. Each pass draws over the one before, so the order
 * matters. For SYSTEM, dark paper covers the right half of the light paper.
 */
package unnamed;

/**
 * A miniature page in a theme's colors: the paper (light, dark, or half of each for the system
 * theme), four text lines, and an accent frame when selected.
 */
public final class ThemePreviewDrawer implements db0 {
    private static final long LIGHT_PAPER = 0xFFFAF6EEL;
    private static final long LIGHT_INK = 0xFF3A3630L;
    private static final long DARK_PAPER = 0xFF1F1E1CL;
    private static final long DARK_INK = 0xFFD8D3C8L;

    public final ReaderTheme theme;
    public final zl colors;
    public final boolean selected;

    public ThemePreviewDrawer(ReaderTheme theme, zl colors, boolean selected) {
        this.theme = theme;
        this.colors = colors;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object receiver) {
        p00 scope = (p00) receiver;
        long size = scope.getSize();
        // The size packs the width in its high 32 bits and the height in its low 32 bits, and the
        // int cast keeps the low bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        boolean dark = theme == ReaderTheme.DARK;
        // The paper is a butt-capped line as thick as the page.
        fill(scope, dark ? DARK_PAPER : LIGHT_PAPER, 0.0F, width, height);
        if (theme == ReaderTheme.SYSTEM) {
            fill(scope, DARK_PAPER, width / 2.0F, width, height);
        }
        // Each line starts 18% in. With a width of 100, the first three lines run from 18 to 82
        // and the last from 18 to 60, so the last line is shorter.
        float margin = width * 0.18F;
        for (int i = 0; i < 4; i++) {
            // The lines sit at 25%, 40%, 55% and 70% of the height.
            float y = height * (0.25F + 0.15F * i);
            float lineEnd = i == 3 ? width * 0.6F : width - margin;
            long ink = theme == ReaderTheme.SYSTEM ? LIGHT_INK : dark ? DARK_INK : LIGHT_INK;
            p00.O(scope, m82.e(ink), SnapshotUtils.scaledOffset(1.0F, margin, y), SnapshotUtils.scaledOffset(1.0F, lineEnd, y),
                    scope.x(2.0F), 1, 480);
        }
        if (selected) {
            float stroke = scope.x(2.0F);
            float half = stroke / 2.0F;
            // Four segments of four numbers each (from x, from y, to x, to y) give the top, right,
            // bottom and left sides, inset by half the stroke so that a stroke centred on them
            // ends at the edges.
            float[] frame = {half, half, width - half, half, width - half, half, width - half, height - half,
                    width - half, height - half, half, height - half, half, height - half, half, half};
            for (int i = 0; i < frame.length; i += 4) {
                p00.O(scope, colors.a, SnapshotUtils.scaledOffset(1.0F, frame[i], frame[i + 1]),
                        SnapshotUtils.scaledOffset(1.0F, frame[i + 2], frame[i + 3]), stroke, 2, 480);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Passes a segment from left to right along the vertical middle, with the full height as its
     * thickness.
     */
    private static void fill(p00 scope, long argb, float left, float right, float height) {
        p00.O(scope, m82.e(argb), SnapshotUtils.scaledOffset(1.0F, left, height / 2.0F),
                SnapshotUtils.scaledOffset(1.0F, right, height / 2.0F), height, 0, 480);
    }
}
