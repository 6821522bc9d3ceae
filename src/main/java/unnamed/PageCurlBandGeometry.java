/*
 * Immutable value holding a band width, a lift, a list of strips and an optional Frame2 remainder,
 * with field-by-field equality, hashing and toString. EMPTY has zero width and lift, Color.f as
 * its strips and no remainder.
 */
package unnamed;

import java.util.List;

public final class PageCurlBandGeometry {

    public static final PageCurlBandGeometry EMPTY = new PageCurlBandGeometry(0.0d, 0.0d, Color.f, null);
    public final double width;
    public final double lift;
    public final List strips;
    public final Frame2 rigidRemainder;

    public PageCurlBandGeometry(double width, double lift, List strips, Frame2 rigidRemainder) {
        this.width = width;
        this.lift = lift;
        this.strips = strips;
        this.rigidRemainder = rigidRemainder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PageCurlBandGeometry)) return false;
        PageCurlBandGeometry other = (PageCurlBandGeometry)obj;
        // Doubles go through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. The
        // remainder goes through Equality.f because it can be null, as it is in EMPTY.
        return Double.compare(width, other.width) == 0 && Double.compare(lift, other.lift) == 0 && strips.equals(other.strips) && Equality.f(rigidRemainder, other.rigidRemainder) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Each field folds in with multiplier 31, starting from the width's hash, and a null
        // remainder adds 0.
        int i = Double.hashCode(width) * 31;
        i = Interpolation.b(lift, i, 31);
        i = Interpolation.i(strips, i, 31);
        Object obj = rigidRemainder;
        i += (obj == null ? 0 : obj.hashCode());
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("PageCurlBandGeometry(width=");
        stringbuilder.append(width);
        stringbuilder.append(", lift=");
        stringbuilder.append(lift);
        stringbuilder.append(", strips=");
        stringbuilder.append(strips);
        stringbuilder.append(", rigidRemainder=");
        stringbuilder.append(rigidRemainder);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
