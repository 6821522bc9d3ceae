// Stand-in for Compose's BoxWithConstraintsScope: the incoming constraints of the box, read in dp.
package unnamed;

/**
 * Only the maximum sizes are offered in this stub; Compose's BoxWithConstraintsScope also gives
 * minWidth, minHeight and the constraints themselves.
 */
public final class ConstraintsScope implements BoxScope, ah {
    public final long constraints;
    public final Density density;

    public ConstraintsScope(long constraints, Density density) {
        this.constraints = constraints;
        this.density = density;
    }

    /** The maximum width in dp; Float.POSITIVE_INFINITY when unbounded. */
    public float maxWidth() {
        int px = PackedConstraints.maxWidth(constraints);
        return px == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : density.toDp(px);
    }

    public float maxHeight() {
        int px = PackedConstraints.maxHeight(constraints);
        return px == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : density.toDp(px);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstraintsScope && ((ConstraintsScope) other).constraints == constraints
                && ((ConstraintsScope) other).density.equals(density);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(constraints) * 31 + density.hashCode();
    }

    @Override
    public float getMaxWidth() {
        return maxWidth();
    }

    @Override
    public float getMaxHeight() {
        return maxHeight();
    }

    /** maxWidth under the obfuscated name of BoxWithConstraintsScope (ah). */
    @Override
    public float a() {
        return maxWidth();
    }
}
