/*
 * Layout and draw node that sizes and paints a PainterSource. calculateConstraints turns incoming
 * constraints into those measure passes to the child, scaling the painter's intrinsic size by
 * contentScale when shouldUseIntrinsicSize holds; the four intrinsic-size methods reuse it. draw
 * scales the painter's size to the canvas, offsets it by alignment, paints it with alpha and
 * colorFilter, then draws the content. Sizes travel as longs packing two floats, width in the high
 * 32 bits and height in the low 32.
 */
package unnamed;

final public class PainterModifierNode extends ModifierNodeBase implements LayoutAwareNode, DrawAwareNode {
    public PainterSource painter;
    public boolean sizeToIntrinsics;
    public Alignment2 alignment;
    public ScaleMode contentScale;
    public float alpha;
    public TintFilter colorFilter;

    /**
     * True only when sizeToIntrinsics is set and the painter's packed intrinsic size differs from
     * this fixed packed value, the same constant isWidthFinite and isHeightFinite reject.
     */
    public final boolean shouldUseIntrinsicSize() {
        return this.sizeToIntrinsics && this.painter.intrinsicSize() != 9205357640488583168L;
    }

    public final long calculateConstraints(long constraints) {
        boolean hasBoundedDimensions = PackedConstraints.hasBoundedWidth(constraints)
                && PackedConstraints.hasBoundedHeight(constraints);


        boolean hasFixedDimensions = PackedConstraints.hasFixedWidth(constraints)
                && PackedConstraints.hasFixedHeight(constraints);


        // Parsed as (!intrinsic && bounded) || fixed: fixed constraints always take this branch
        // whatever sizeToIntrinsics says, and the other branch handles intrinsic sizing or any
        // unbounded axis.
        if (!this.shouldUseIntrinsicSize() && hasBoundedDimensions || hasFixedDimensions) {
            return PackedConstraints.copy(constraints, PackedConstraints.maxWidth(constraints), 0,
                    PackedConstraints.maxHeight(constraints), 0, 10);
        } else {

            long desiredIntrinsicSize = this.painter.intrinsicSize();

            // Each axis takes the rounded intrinsic value when that half is usable, otherwise the
            // constraint's minimum, and is then fitted into the constraints. Example: intrinsic
            // 100.4 x 50.6 within 0..200 on both axes gives 100 x 51.
            int widthValue = isWidthFinite(desiredIntrinsicSize)
                    ? Math.round(Float.intBitsToFloat((int) (desiredIntrinsicSize >> 32)))
                    : PackedConstraints.minWidth(constraints);


            int heightValue = isHeightFinite(desiredIntrinsicSize)
                    ? Math.round(Float.intBitsToFloat((int) (desiredIntrinsicSize & 0xFFFFFFFFL)))
                    : PackedConstraints.minHeight(constraints);


            int adjustedWidth = ConstraintsUtils.constrainWidth(widthValue, constraints);
            int adjustedHeight = ConstraintsUtils.constrainHeight(heightValue, constraints);

            // Repacks the fitted ints as float bits in the same high/low layout.
            long size =
                    (long) Float.floatToRawIntBits(adjustedWidth) << 32
                            | (long) Float.floatToRawIntBits(adjustedHeight) & 0xFFFFFFFFL;

            // The source size takes the painter's usable halves and the fitted values for the
            // rest. A fitted width or height of 0 makes the packed size 0; otherwise the source is
            // multiplied by contentScale's factor for fitting it into the fitted size.
            if (this.shouldUseIntrinsicSize()) {
                float widthFactor = !isWidthFinite(painter.intrinsicSize())
                        ? Float.intBitsToFloat((int) (size >> 32))
                        : Float.intBitsToFloat((int) (painter.intrinsicSize() >> 32));


                float heightFactor = !isHeightFinite(painter.intrinsicSize())
                        ? Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))
                        : Float.intBitsToFloat((int) (painter.intrinsicSize() & 0xFFFFFFFFL));


                long incomingSize =
                        (long) Float.floatToRawIntBits(widthFactor) << 32
                                | (long) Float.floatToRawIntBits(heightFactor) & 0xFFFFFFFFL;

                if (Float.intBitsToFloat((int) (size >> 32)) == 0.0F
                        || Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) == 0.0F) {
                    size = 0L;
                } else {
                    size = Coroutines.times(incomingSize, contentScale.computeScaleFactor(incomingSize, size));
                }
            }

            // The result is rounded and fitted to the constraints once more before they are
            // rebuilt.
            return PackedConstraints.copy(
                    constraints,
                    ConstraintsUtils.constrainWidth(
                            Math.round(Float.intBitsToFloat((int) (size >> 32))), constraints
                    ),
                    0,
                    ConstraintsUtils.constrainHeight(
                            Math.round(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))), constraints
                    ),
                    0,
                    10
            );
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        // Runs calculateConstraints on constraints built from only the given height and reports
        // the larger of their minimum width and the child's own value; without intrinsic sizing it
        // simply delegates.
        if (this.shouldUseIntrinsicSize()) {
            long constraints = this.calculateConstraints(ConstraintsUtils.create(0, 0, 0, height, 7));
            int contentWidth = measurable.maxIntrinsicWidth(height);
            return Math.max(PackedConstraints.minWidth(constraints), contentWidth);
        } else {
            return measurable.maxIntrinsicWidth(height);
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        // Same pattern on the height axis, building the constraints from the given width.
        if (this.shouldUseIntrinsicSize()) {
            long constraints = this.calculateConstraints(ConstraintsUtils.create(0, width, 0, 0, 13));
            int contentHeight = measurable.maxIntrinsicHeight(width);
            return Math.max(PackedConstraints.minHeight(constraints), contentHeight);
        } else {
            return measurable.maxIntrinsicHeight(width);
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        if (this.shouldUseIntrinsicSize()) {
            long constraints = this.calculateConstraints(ConstraintsUtils.create(0, 0, 0, height, 7));
            int contentWidth = measurable.minIntrinsicWidth(height);
            return Math.max(PackedConstraints.minWidth(constraints), contentWidth);
        } else {
            return measurable.minIntrinsicWidth(height);
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        if (this.shouldUseIntrinsicSize()) {
            long constraints = this.calculateConstraints(ConstraintsUtils.create(0, width, 0, 0, 13));
            int contentHeight = measurable.minIntrinsicHeight(width);
            return Math.max(PackedConstraints.minHeight(constraints), contentHeight);
        } else {
            return measurable.minIntrinsicHeight(width);
        }
    }

    @Override
    public final MeasureResult measure(LayoutScope context, Measurable measurable, long constraints) {
        // The child is measured under the adjusted constraints and this node takes the child's
        // measured size.
        Placeable placeable = measurable.measure(calculateConstraints(constraints));
        int width = placeable.width;
        int height = placeable.height;
        PlaceCallback placement = new PlaceCallback(placeable, 5);
        return context.resolve(width, height, EmptyMap.INSTANCE, placement);
    }


    @Override
    public final void draw(DrawScope2 scope) {
        CanvasScope canvas = scope.canvasScope;

        // The source size uses each usable intrinsic half, else the canvas size on that axis.
        long intrinsicSize = painter.intrinsicSize();
        float width = isWidthFinite(intrinsicSize)
                ? Float.intBitsToFloat((int) (intrinsicSize >> 32))
                : Float.intBitsToFloat((int) (canvas.size() >> 32));


        float height = isHeightFinite(intrinsicSize)
                ? Float.intBitsToFloat((int) (intrinsicSize & 0xFFFFFFFFL))
                : Float.intBitsToFloat((int) (canvas.size() & 0xFFFFFFFFL));


        long sourceSize =
                (long) Float.floatToRawIntBits(width) << 32
                        | (long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL;

        long scaledDstSize;
        // An empty canvas on either axis skips scaling and draws at size 0.
        if (Float.intBitsToFloat((int) (canvas.size() >> 32)) == 0.0F
                || Float.intBitsToFloat((int) (canvas.size() & 0xFFFFFFFFL)) == 0.0F) {

            scaledDstSize = 0L;

        } else {
            scaledDstSize = Coroutines.times(
                    sourceSize,
                    contentScale.computeScaleFactor(sourceSize, canvas.size())
            );
        }


        // Both sizes are rounded to ints and packed as int pairs for alignment, which returns the
        // offset packed the same way, x high and y low.
        long align = alignment.align(
                (long) Math.round(Float.intBitsToFloat((int) (scaledDstSize >> 32))) << 32
                        | Math.round(Float.intBitsToFloat((int) (scaledDstSize & 0xFFFFFFFFL)))
                        & 0xFFFFFFFFL,

                (long) Math.round(Float.intBitsToFloat((int) (canvas.size() >> 32))) << 32
                        | Math.round(Float.intBitsToFloat((int) (canvas.size() & 0xFFFFFFFFL)))
                        & 0xFFFFFFFFL,

                scope.getLayoutDirection()
        );


        float x = (float) (int) (align >> 32);
        float y = (float) (int) (align & 0xFFFFFFFFL);

        ((StateHolder) canvas.drawContext.transform).moveTo(x, y);

        // The translate is undone in finally so the canvas transform is restored even if the
        // painter throws; the content is then drawn after the painter, untranslated.
        try {
            painter.draw(scope, scaledDstSize, alpha, colorFilter);
        } finally {
            ((StateHolder) canvas.drawContext.transform).moveTo(-x, -y);
        }

        scope.drawContent();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder result = (new StringBuilder())
                .append("PainterModifier(painter=")
                .append(this.painter)
                .append(", sizeToIntrinsics=")
                .append(this.sizeToIntrinsics)
                .append(", alignment=")
                .append(this.alignment)
                .append(", alpha=")
                .append(this.alpha)
                .append(", colorFilter=")
                .append(this.colorFilter)
                .append(')');

        return result.toString();
    }


    /**
     * Usable means the packed value is not the fixed packed constant and the low half, with its
     * sign bit masked off, has raw bits below the fixed bound.
     */
    public static boolean isHeightFinite(long size) {

        return !PackedFloatPairAlt.packedEquals(size, 9205357640488583168L) &&
                (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 0xffffffffL))) & 0x7fffffff)
                        < 2139095040;
    }


    /**
     * Same test as isHeightFinite, applied to the high 32 bits.
     */
    public static boolean isWidthFinite(long size) {
        return !PackedFloatPairAlt.packedEquals(size, 9205357640488583168L) &&
                (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & 0x7fffffff)
                        < 2139095040;
    }
}
