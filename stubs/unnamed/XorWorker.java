// Stand-in for Compose's FillElement (Modifier.fillMaxWidth/fillMaxHeight/fillMaxSize): the node takes the given fraction of the incoming maximum size.
package unnamed;

/** direction: 0 vertical, 1 horizontal, 2 both. */
public final class XorWorker implements UiModifier {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public XorWorker(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    /** The constraints a node with this element measures its content under. */
    public long constrain(long constraints) {
        int minWidth = PackedConstraints.minWidth(constraints);
        int maxWidth = PackedConstraints.maxWidth(constraints);
        int minHeight = PackedConstraints.minHeight(constraints);
        int maxHeight = PackedConstraints.maxHeight(constraints);
        if (direction != VERTICAL && maxWidth != Integer.MAX_VALUE) {
            // The size is only raised to minWidth, not capped at maxWidth, unlike Compose's
            // FillNode, which coerces it into the incoming range. The two agree for fractions up
            // to 1.
            minWidth = maxWidth = Math.max(minWidth, Math.round(maxWidth * fraction));
        }
        if (direction != HORIZONTAL && maxHeight != Integer.MAX_VALUE) {
            minHeight = maxHeight = Math.max(minHeight, Math.round(maxHeight * fraction));
        }
        return ConstraintsUtils.create(minWidth, maxWidth, minHeight, maxHeight, 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof XorWorker && ((XorWorker) other).direction == direction
                && ((XorWorker) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
