/*
 * Immutable pair of window bounds and density. The Rect constructor wraps the rect in Bounds
 * first, and equality requires the exact same class, equal bounds and equal density.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final Bounds bounds;
    public final float density;

    public WindowMetrics(Rect rect, float density) {
        Bounds bounds = new Bounds(rect);
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetrics(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof; null gives a null class and
        // therefore false.
        Class cls = obj == null ? null : obj.getClass();
        if (!WindowMetrics.class.equals(cls)) {
            return false;
        }
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        if (!Equality.areEqual(this.bounds, windowMetrics.bounds)) {
            return false;
        }
        // Density is compared with primitive ==, so a NaN density never equals another.
        return this.density == windowMetrics.density;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.density) + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return GraphicsLayers.appendFloat(new StringBuilder("WindowMetrics(_bounds=").append(this.bounds).append(", density="), this.density, ')');
    }
}
