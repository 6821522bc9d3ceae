// Stand-in for Compose UI's PointerInputEventData: one pointer of a platform touch event, positions packed as two float bit patterns.
package unnamed;

import java.util.List;

public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;
    public final int flags;

    public PointerSample(long id, long uptime, long screenPosition, long position, boolean down, float pressure, int type,
            List history, long scrollDelta, long originalPosition, int classification, int flags) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
        this.flags = flags;
    }

    /** The uptime, as the Kotlin callers read it (time). */
    public long getTime() {
        return uptime;
    }
}
