/*
 * Delays another timeline by a fixed number of nanoseconds. The duration grows by the offset, and
 * value and velocity queries are shifted back by it. Times before the offset are answered with the
 * initial value or initial velocity without asking the source. Finiteness is passed straight
 * through from the source.
 */
package unnamed;

public final class OffsetTimeline implements Timeline {
    public final long offset;
    public final Timeline source;

    public OffsetTimeline(Timeline timeline, long j) {
        this.source = timeline;
        this.offset = j;
    }

    @Override // unnamed.Timeline
    public final boolean isFinite() {
        return source.isFinite();
    }

    @Override // unnamed.Timeline
    public final long getDurationNanos(Snapshot snapshot, Snapshot value, Snapshot velocity) {
        // For example, a source lasting 300 with an offset of 100 reports 400.
        return source.getDurationNanos(snapshot, value, velocity) + offset;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof OffsetTimeline) && ((OffsetTimeline) obj).offset == offset && Equality.equal(((OffsetTimeline) obj).source, source);
    }

    @Override // unnamed.Timeline
    public final Snapshot getValueFromNanos(long j, Snapshot snapshot, Snapshot value, Snapshot velocity) {
        // Before the offset has passed, the initial value is returned unchanged.
        if (j < offset) {
            return snapshot;
        }
        // At time 250 with offset 100, the source is asked about time 150.
        return source.getValueFromNanos(j - offset, snapshot, value, velocity);
    }

    /**
     * Uses the same two fields as equals, so equal timelines hash alike.
     */
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        hashCode = source.hashCode();
        hashCode2 = Long.hashCode(offset);
        return hashCode2 + (hashCode * 31);
    }

    @Override // unnamed.Timeline
    public final Snapshot getVelocityFromNanos(long j, Snapshot snapshot, Snapshot value, Snapshot velocity) {
        // Before the offset, the initial velocity is returned instead of asking the source.
        if (j < offset) {
            return velocity;
        }
        return source.getVelocityFromNanos(j - offset, snapshot, value, velocity);
    }
}
