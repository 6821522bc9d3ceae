/*
 * Holds the geometry of a curling page's flat part as a value: two point lists, and the two
 * transforms used to draw that part on the front and on the back. equals, hashCode and toString
 * all cover the same four fields, so two frames built from equal parts compare equal.
 */
package unnamed;

import java.util.Objects;

/**
 * The flat rest of a curling page beyond the curled strips: the band's outline, that outline as
 * seen on the front, and the front and back transforms it is drawn with.
 */
public final class Frame2 {
    public final PointList bandOutline;
    public final PointList frontOutline;
    public final Transform frontTransform;
    public final Transform backTransform;

    public Frame2(PointList bandOutline, PointList frontOutline, Transform frontTransform, Transform backTransform) {
        this.bandOutline = bandOutline;
        this.frontOutline = frontOutline;
        this.frontTransform = frontTransform;
        this.backTransform = backTransform;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also returns false for null.
        if (!(other instanceof Frame2)) {
            return false;
        }
        Frame2 frame = (Frame2) other;
        // Comparison calls equals on this frame's own four fields, so a frame can only be compared
        // when all four are set.
        return bandOutline.equals(frame.bandOutline) && frontOutline.equals(frame.frontOutline)
                && frontTransform.equals(frame.frontTransform) && backTransform.equals(frame.backTransform);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the same four fields that equals compares, so equal frames always
        // get equal hashes.
        return Objects.hash(bandOutline, frontOutline, frontTransform, backTransform);
    }

    @Override
    public String toString() {
        return "Frame2(bandOutline=" + bandOutline + ", frontOutline=" + frontOutline + ", frontTransform=" + frontTransform + ", backTransform=" + backTransform + ")";
    }
}
