/*
 * Time-based animation that blends from a start level to an end level over a fixed duration,
 * shaped by an easing curve. The value at a given play time comes from the clamped elapsed
 * fraction, and the velocity is estimated from two values one millisecond apart. delayNanos is set
 * to 0 in the only constructor, so the delay subtractions leave times unchanged.
 */
package unnamed;

public final class DurationEasing implements TimedAnimation {
    public final int durationMillis;
    public final long delayNanos;
    public final long durationNanos;
    public final EasingCurve easing;

    public DurationEasing(int durationMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // Milliseconds become nanoseconds, for example 300 ms gives 300,000,000 ns.
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = 0L;
    }

    @Override
    public final float getInterpolatedValue(long playTimeNanos, float startLevel, float endLevel, float initialVelocity) {
        long j = playTimeNanos - this.delayNanos;
        if (j < 0) {
            j = 0;
        }
        long j2 = this.durationNanos;
        long playTimeNanos2 = j > j2 ? j2 : j;
        // Play time is clamped into [0, duration]; a zero duration yields fraction 1, which jumps
        // straight to the end level and avoids dividing by zero.
        float rawFraction = this.durationMillis == 0 ? 1.0f : ((float) playTimeNanos2) / j2;
        float transformedFraction = this.easing.transform(rawFraction);
        // Linear blend of the eased fraction: with fraction 0.25, start 0 and end 100 the result
        // is 25.
        return ((1.0f - transformedFraction) * startLevel) + (transformedFraction * endLevel);
    }

    @Override
    public final float getVelocity(long playTimeNanos, float startLevel, float endLevel, float initialVelocity) {
        long j = playTimeNanos - this.delayNanos;
        if (j < 0) {
            j = 0;
        }
        long playTimeNanos2 = j <= this.durationNanos ? j : this.durationNanos;
        if (playTimeNanos2 == 0) {
            return initialVelocity;
        }
        // Difference over the last millisecond, times 1000, gives units per second: if the easing
        // returns its input, 100 ms from 0 to 100 at 50 ms gives (50 - 49) * 1000 = 1000; time 0
        // returns initialVelocity.
        float previous = getInterpolatedValue(playTimeNanos2 - 1000000, startLevel, endLevel, initialVelocity);
        return (getInterpolatedValue(playTimeNanos2, startLevel, endLevel, initialVelocity) - previous) * 1000.0f;
    }

    @Override
    public final long getDurationNanos(float startLevel, float endLevel, float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }
}
