// Stand-in for Compose's TwoWayConverter with Float.VectorConverter as forFloat: Float to and from AnimationVector1D.
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;

public final class Converters {
    public static final Converters forFloat = new Converters(
            value -> new AnimationVector1D((Float) value),
            vector -> ((AnimationVector1D) vector).getValue());

    public final VectorMapping toVector;
    public final VectorMapping fromVector;

    public Converters(VectorMapping toVector, VectorMapping fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }

    public VectorMapping getFromVector() {
        return fromVector;
    }

    public VectorMapping getToVector() {
        return toVector;
    }
}
