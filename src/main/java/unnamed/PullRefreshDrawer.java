/*
 * Draw callback that animates a gesture hint from a progress value. An alpha envelope fades it in
 * and out. A point moves along the width for some directions. Forward and backward drags get a
 * stroke and a circle at the anchor, while other directions get an expanding circle. Finally a
 * fixed hand path and two short strokes are drawn around the point, inside a save and restore
 * pair.
 */
package unnamed;

public final class PullRefreshDrawer implements Mapper {
    public final DragDirection direction;
    public final long startOffset;
    public final long endOffset;
    public final ListenerState progress;

    public PullRefreshDrawer(DragDirection direction, long startOffset, long endOffset, ListenerState progress) {
        this.direction = direction;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        long endOffset = this.endOffset;
        p00 drawScope = (p00) obj;
        drawScope.getClass();
        float progressValue = ((Number) this.progress.getValue()).floatValue();
        // Alpha rises over progress 0 to 0.12 and falls over 0.8 to 1. Progress 0.06 gives 0.5,
        // 0.5 gives 1, and 0.9 gives 0.5.
        float alpha = Math.min(Clamps.clamp(progressValue / 0.12f, 0.0f, 1.0f), Clamps.clamp((1.0f - progressValue) / 0.2f, 0.0f, 1.0f));
        // Zero alpha, for example at progress 0 or at 1 and beyond, skips all drawing.
        if (alpha != 0.0f) {
            DragDirection forward = DragDirection.DRAG_FORWARD;
            DragDirection direction = this.direction;
            boolean dragging = direction == forward || direction == DragDirection.DRAG_BACKWARD;
            // A smoothstep (3t^2 - 2t^3) over progress 0.2 to 0.7. At progress 0.45, t is 0.5 and
            // eased is 0.5.
            float t = Clamps.clamp((progressValue - 0.2f) / 0.5f, 0.0f, 1.0f);
            float eased = (3.0f - t * 2.0f) * (t * t);
            int ordinal = direction.ordinal();
            float anchorX;
            // Ordinals 0 to 4 map to start fractions 0.5, 0.77, 0.23, 0.08 and 0.92. Any other
            // ordinal calls CoroutineChecks.unreachable and returns null.
            if (ordinal == 0) {
                anchorX = 0.5f;
            } else if (ordinal == 1) {
                anchorX = 0.77f;
            } else if (ordinal == 2) {
                anchorX = 0.23f;
            } else if (ordinal == 3) {
                anchorX = 0.08f;
            } else if (ordinal != 4) {
                CoroutineChecks.unreachable();
                return null;
            } else {
                anchorX = 0.92f;
            }
            int ordinal2 = direction.ordinal();
            // Only ordinals 1 and 2 move, towards 0.27 and 0.73. Every other ordinal keeps targetX
            // equal to anchorX, so pointX stays fixed.
            float targetX = ordinal2 != 1 ? ordinal2 != 2 ? anchorX : 0.73f : 0.27f;
            // Fraction interpolated by eased, times the float in the high 32 bits of
            // drawScope.d(). For ordinal 1 at eased 0.5 the fraction is 0.52, so a value of 1000
            // gives 520. pointY is half the float in the low 32 bits.
            float pointX = ((targetX - anchorX) * eased + anchorX) * Float.intBitsToFloat((int) (drawScope.d() >> 32));
            float pointY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 0.5f;
            // Packs pointX into the high 32 bits and pointY's raw bits, masked to the low 32, into
            // the rest. This is the same layout the code reads from drawScope.d().
            long point = ((long) Float.floatToRawIntBits(pointX)) << 32 | (Float.floatToRawIntBits(pointY) & 4294967295L);
            long startOffset = this.startOffset;
            // In the dragging case, p00.O gets lineColor at 0.24·alpha, running from the anchor
            // fraction of the width at pointY to point with width drawScope.x(3). p00.M then gets
            // ringColor at 0.2·alpha and radius drawScope.x(7) at that same anchor spot.
            if (dragging) {
                long lineColor = ul.b(0.24f * alpha, startOffset);
                float lineStartX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * anchorX;
                int pointYBits = (int) (point & 4294967295L);
                float lineStartY = Float.intBitsToFloat(pointYBits);
                p00.O(drawScope, lineColor,
                        ((long) Float.floatToRawIntBits(lineStartX)) << 32 | (Float.floatToRawIntBits(lineStartY) & 4294967295L),
                        point, drawScope.x(3.0f), 1, 480);
                long ringColor = ul.b(alpha * 0.2f, startOffset);
                float ringRadius = drawScope.x(7.0f);
                float ringX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * anchorX;
                float ringY = Float.intBitsToFloat(pointYBits);
                p00.M(drawScope, ringColor, ringRadius,
                        ((long) Float.floatToRawIntBits(ringX)) << 32 | (Float.floatToRawIntBits(ringY) & 4294967295L),
                        new ShadowStyle(drawScope.x(1.0f), 0.0f, 0, 0, 30), 104);
            } else {
                // fade spans progress 0.28 to 0.68. At progress 0.48, fade is 0.5, so the radius
                // is drawScope.x(19.5) and the color factor is 0.3·alpha.
                float fade = Clamps.clamp((progressValue - 0.28f) / 0.4f, 0.0f, 1.0f);
                p00.M(drawScope, ul.b((1.0f - fade) * alpha * 0.6f, startOffset), drawScope.x(fade * 19.0f + 10.0f), point,
                        new ShadowStyle(drawScope.x(1.4f), 0.0f, 0, 0, 30), 104);
            }
            // When not dragging, scale dips to 0.93 at progress 0.38 and returns to 1 at 0.18 and
            // 0.58. Progress 0.28 gives 0.965.
            float scale = dragging ? 1.0f : 1.0f - Clamps.clamp(1.0f - Math.abs(progressValue - 0.38f) / 0.2f, 0.0f, 1.0f) * 0.07f;
            float size = drawScope.x(0.88f) * scale;
            eb layer = drawScope.D();
            // savedSize is read before the save on layer.f(). The finally block passes it with
            // layer to GraphicsLayers.restoreDrawSize, so that step runs even if a draw call
            // throws.
            long savedSize = layer.j();
            layer.f().save();
            try {
                // hand icon drawn in local units around the current point
                StateHolder transform = (StateHolder) layer.a;
                // The StateHolder at layer.a is moved to point, then given -16 and size for both
                // axes, so the fixed path coordinates below are placed around point.
                transform.moveTo(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 4294967295L)));
                transform.transformBounds(-16.0f, 0L);
                transform.translateBounds(size, size, 0L);
                // Path coordinates are fixed and span about x -18 to 36 and y -7 to 59.
                m7 path = PathFactory.create();
                path.f(-5.0f, 25.0f);
                path.e(-5.0f, 1.0f);
                path.d(-5.0f, -7.0f, 6.0f, -7.0f, 6.0f, 1.0f);
                path.e(6.0f, 20.0f);
                path.d(11.0f, 15.0f, 16.0f, 19.0f, 16.0f, 24.0f);
                path.d(21.0f, 19.0f, 26.0f, 23.0f, 26.0f, 28.0f);
                path.d(31.0f, 25.0f, 36.0f, 30.0f, 35.0f, 36.0f);
                path.e(32.0f, 49.0f);
                path.d(29.0f, 59.0f, 10.0f, 59.0f, 4.0f, 51.0f);
                path.e(-12.0f, 32.0f);
                path.d(-18.0f, 25.0f, -12.0f, 19.0f, -7.0f, 24.0f);
                path.c();
                // The path is passed twice: first with an endOffset color at 0.68·alpha and no
                // style, then with a startOffset color at 0.78·alpha and a 1.6 ShadowStyle, which
                // comes after.
                p00.z0(drawScope, path, ul.b(0.68f * alpha, endOffset), null, 60);
                p00.z0(drawScope, path, ul.b(0.78f * alpha, startOffset), new ShadowStyle(1.6f, 0.0f, 1, 0, 26), 52);
                float lineAlpha = 0.3f * alpha;
                long firstLineColor = ul.b(lineAlpha, startOffset);
                // The two strokes use fixed packed endpoints, (6,22) to (6,31) and (16,25) to
                // (16,33), each at 0.3·alpha with width 1.1.
                long firstLineStart = (((long) Float.floatToRawIntBits(6.0f)) << 32) | (Float.floatToRawIntBits(22.0f) & 4294967295L);
                long firstLineEndX = Float.floatToRawIntBits(6.0f);
                p00.O(drawScope, firstLineColor, firstLineStart, (Float.floatToRawIntBits(31.0f) & 4294967295L) | firstLineEndX << 32, 1.1f, 1, 480);
                long secondLineColor = ul.b(lineAlpha, startOffset);
                long secondLineStartX = Float.floatToRawIntBits(16.0f);
                long secondLineStart = (Float.floatToRawIntBits(25.0f) & 4294967295L) | secondLineStartX << 32;
                long secondLineEndX = Float.floatToRawIntBits(16.0f);
                p00.O(drawScope, secondLineColor, secondLineStart, (Float.floatToRawIntBits(33.0f) & 4294967295L) | secondLineEndX << 32, 1.1f, 1, 480);
            } finally {
                GraphicsLayers.restoreDrawSize(layer, savedSize);
            }
        }
        return r92.a;
    }
}
