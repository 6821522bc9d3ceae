// Stand-in for AndroidX core's WindowInsetsAnimationCompat: the animated type mask, its duration and
// the progress (raw fraction, read back through the interpolator).
package unnamed;

import android.view.animation.Interpolator;

public final class AnimationState {
    public final int typeMask;
    public final long durationMillis;
    public final Progress progress;

    public AnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.durationMillis = durationMillis;
        this.progress = new Progress(interpolator);
    }

    public static final class Progress {
        public final Interpolator interpolator;
        public float fraction;

        public Progress(Interpolator interpolator) {
            this.interpolator = interpolator;
        }

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }

        /** The interpolated fraction, or the raw one without an interpolator. */
        public float value() {
            return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
        }
    }
}
