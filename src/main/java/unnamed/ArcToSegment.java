/*
 * Immutable value for an elliptical arc path command: two radii, an angle, two boolean flags and a
 * start point, all set once in the constructor. equals, hashCode and toString each cover the same
 * seven fields, so two segments built from equal arguments compare equal and hash alike.
 */
package unnamed;

public final class ArcToSegment extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        // Every ArcToSegment passes the same constant 3 to PathSegment, whatever its field values.
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcToSegment)) {
            return false;
        }
        ArcToSegment o = (ArcToSegment) other;
        // Float.compare rather than == makes a NaN field equal to itself and treats 0.0f and -0.0f
        // as different, in line with the Float.hashCode used below.
        return Float.compare(this.horizontalEllipseRadius, o.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, o.verticalEllipseRadius) == 0 && Float.compare(this.theta, o.theta) == 0 && this.isMoreThanHalf == o.isMoreThanHalf && this.isPositiveArc == o.isPositiveArc && Float.compare(this.arcStartX, o.arcStartX) == 0 && Float.compare(this.arcStartY, o.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is built inside out: horizontal radius first, then vertical radius, theta,
        // isMoreThanHalf, isPositiveArc and arcStartX, with arcStartY's hash added last.
        return Float.hashCode(this.arcStartY) + Interpolation.hashFloat(this.arcStartX, Interpolation.hashBoolean(Interpolation.hashBoolean(Interpolation.hashFloat(this.theta, Interpolation.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        // The printed label is "ArcTo(", not the class name.
        StringBuilder sb = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartX=");
        sb.append(this.arcStartX);
        sb.append(", arcStartY=");
        return Interpolation.appendClosed(sb, this.arcStartY, ')');
    }
}
