// Stand-in for Compose's FloatAnimationSpec: a float animation by play time in nanoseconds.
package unnamed;

public interface TimedAnimation {
    float getInterpolatedValue(long playTimeNanos, float startLevel, float endLevel, float initialVelocity);

    float getVelocity(long playTimeNanos, float startLevel, float endLevel, float initialVelocity);

    long getDurationNanos(float startLevel, float endLevel, float initialVelocity);
}
