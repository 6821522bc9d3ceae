// Stand-in for Compose's MotionDurationScale (DefaultScrollMotionDurationScale): how much animation durations are stretched.
package unnamed;

public final class TimeSource {
    public final float scaleFactor;

    public TimeSource(int scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }
}
