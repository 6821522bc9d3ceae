/*
 * Recomputes every position from the canvas size on each call, deriving the ticks, track, fill and
 * marker from one inset, a track line at 60% of the height and the clamped progress; later strokes
 * go over earlier ones, so the marker sits on top.
 */
package unnamed;

/** Draws the progress ruler: a track, eleven ticks (taller every fifth), the filled part up to progress and its marker. */
public final class RulerDrawer implements db0 {
    public final boolean compact;
    public final zl colors;
    public final float progress;

    public RulerDrawer(boolean compact, zl colors, float progress) {
        this.compact = compact;
        this.colors = colors;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object receiver) {
        p00 scope = (p00) receiver;
        long size = scope.getSize();
        // The size is packed as two float bit patterns, width in the high 32 bits and height in
        // the low 32.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float inset = scope.x(9.0F);
        float track = height * 0.6F;
        float start = inset;
        // end is kept at least inset so a canvas narrower than two insets does not reverse the
        // ruler; a progress of 1.5 clamps to 1 and puts the marker at end.
        float end = Math.max(inset, width - inset);
        float fraction = Math.max(0.0F, Math.min(1.0F, progress));
        for (int i = 0; i <= 10; i++) {
            // With start 10 and end 190, tick i sits at 10 + 18i, from 10 to 190; i = 0, 5 and 10
            // get the long ticks.
            float x = start + (end - start) * i / 10.0F;
            float tick = scope.x(i % 5 == 0 ? (compact ? 12.0F : 16.0F) : (compact ? 6.0F : 8.0F));
            p00.O(scope, colors.B, SnapshotUtils.scaledOffset(1.0F, x, track - tick),
                    SnapshotUtils.scaledOffset(1.0F, x, track), scope.x(1.0F), 1, 480);
        }
        p00.O(scope, colors.B, SnapshotUtils.scaledOffset(1.0F, start, track), SnapshotUtils.scaledOffset(1.0F, end, track),
                scope.x(2.0F), 1, 480);
        float marker = start + (end - start) * fraction;
        p00.O(scope, colors.a, SnapshotUtils.scaledOffset(1.0F, start, track),
                SnapshotUtils.scaledOffset(1.0F, marker, track), scope.x(3.0F), 1, 480);
        p00.O(scope, colors.a, SnapshotUtils.scaledOffset(1.0F, marker, track - scope.x(compact ? 18.0F : 24.0F)),
                SnapshotUtils.scaledOffset(1.0F, marker, track + scope.x(4.0F)), scope.x(3.0F), 1, 480);
        return kotlin.Unit.INSTANCE;
    }
}
