/*
 * Measure scope that forwards every density, font-scale, lookahead and unit-conversion call to a
 * wrapped intrinsic scope, while reporting its own fixed layout direction. resolveFully builds a
 * FixedMeasureResult from the size, alignment lines and placement block. Before that it clamps
 * negative sizes to zero and flags any dimension that needs more than 24 bits.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMeasureScope implements ParamResolver, IntrinsicMeasureScope {
    /**
     * Source of every conversion and of the density, font scale and lookahead state.
     */
    public final IntrinsicMeasureScope delegate;
    /**
     * Returned by getLayoutDirection in place of the delegate's direction.
     */
    public final LayoutDirection layoutDirection;

    public DelegatingMeasureScope(IntrinsicMeasureScope delegate, LayoutDirection layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float toPxFromSp(long packedValue) {
        return this.delegate.toPxFromSp(packedValue);
    }

    @Override
    public final LayoutResult resolveFully(int width, int height, Map alignmentLines, Mapper placementBlock, Mapper rulerValues) {
        // Negative sizes are clamped before the range check, so a size of -5 x 10 becomes 0 x 10.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // each dimension has to fit into 24 bits
        if (((-16777216) & width) != 0 || ((-16777216) & height) != 0) {
            // Example: a width of 16777216 (2^24) has a bit set inside the mask and is reported,
            // while 16777215 passes.
            Preconditions.illegalState("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new FixedMeasureResult(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final long toDpSize(long packedValue) {
        return this.delegate.toDpSize(packedValue);
    }

    @Override
    public final float toDpFromSp(long packedValue) {
        return this.delegate.toDpFromSp(packedValue);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final long toSpFromPx(float value) {
        return this.delegate.toSpFromPx(value);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float intToDp(int value) {
        return this.delegate.intToDp(value);
    }

    @Override
    public final long toSpFromDp(float value) {
        return this.delegate.toSpFromDp(value);
    }

    @Override
    public final long toPxFromSize(long packedValue) {
        return this.delegate.toPxFromSize(packedValue);
    }

    @Override
    public final float toDp(float value) {
        return this.delegate.toDp(value);
    }

    @Override
    public final float toPx(float value) {
        return this.delegate.toPx(value);
    }
}
