/*
 * Immutable summary of two long readings and a flag; merge builds a new summary and changes
 * neither input.
 */
package unnamed;

public final class ValueSummary {

    public final long totalDuration;
    public final long peakLevel;
    public final boolean hasFlag;

    public ValueSummary(long totalDuration, long peakLevel, boolean hasFlag) {
        this.totalDuration = totalDuration;
        this.peakLevel = peakLevel;
        this.hasFlag = hasFlag;
    }

    public final ValueSummary merge(ValueSummary summary) {
        // Durations are combined by Duration.e, the peak is the larger of the two, and the flag is
        // set if either one is.
        long total = Duration.e(totalDuration, summary.totalDuration);
        long peak = Math.max(peakLevel, summary.peakLevel);
        boolean flag = hasFlag;
        boolean otherFlag = summary.hasFlag;
        return new ValueSummary(total, peak, flag || otherFlag);
    }
}
