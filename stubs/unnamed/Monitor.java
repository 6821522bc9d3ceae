// Stand-in for Compose foundation's MouseWheelScrollDelta: a packed scroll delta (totalDuration), the
// time it came in milliseconds (peakLevel) and whether it is applied without animation.
package unnamed;

public final class Monitor {
    public final long totalDuration;
    public final long peakLevel;
    public final boolean forced;

    public Monitor(long totalDuration, long peakLevel, boolean forced) {
        this.totalDuration = totalDuration;
        this.peakLevel = peakLevel;
        this.forced = forced;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public long getPeakLevel() {
        return peakLevel;
    }

    /** Deltas add up, the later time wins, and forced if either is. */
    public Monitor merge(Monitor other) {
        return new Monitor(Offset.plus(totalDuration, other.totalDuration), Math.max(peakLevel, other.peakLevel),
                forced || other.forced);
    }
}
