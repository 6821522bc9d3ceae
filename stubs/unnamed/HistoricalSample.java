// Stand-in for Compose UI's HistoricalChange: one earlier position of a pointer within an event,
// position packed as two float bit patterns.
package unnamed;

public final class HistoricalSample {
    public final long time;
    public final long position;

    public HistoricalSample(long time, long position) {
        this.time = time;
        this.position = position;
    }

    public long getTime() {
        return time;
    }

    public long getPosition() {
        return position;
    }
}
