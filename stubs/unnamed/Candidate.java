// Stand-in for Compose's PointerInputChange: one pointer's change in an input event (now and at the previous event), which handlers may consume.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

/**
 * Fields keep the runtime's obfuscated names: a id, b uptime, c position, d pressed, f/g/h the
 * previous uptime, position and pressed state, i the pointer type. Positions and deltas are packed
 * offsets (x high 32 bits, y low).
 */
public final class Candidate {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final float pressure;
    public final long f;
    public final long g;
    public final boolean h;
    public final int i;
    public final List historical;
    public final long scrollDelta;
    public final long originalEventPosition;
    public final int classification;
    public final int flags;
    private boolean consumed;
    // The real change this one was read from (Pipeline), consumed along with it; null otherwise.
    public PointerInputChange source;

    public Candidate(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta,
            long originalEventPosition, int classification, int flags) {
        this.a = id;
        this.b = uptimeMillis;
        this.c = position;
        this.d = pressed;
        this.pressure = pressure;
        this.f = previousUptimeMillis;
        this.g = previousPosition;
        this.h = previousPressed;
        this.i = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
        this.classification = classification;
        this.flags = flags;
    }

    public long getId() {
        return a;
    }

    public long getUptimeMillis() {
        return b;
    }

    /** Whether the pointer is down. */
    public boolean getFlag() {
        return d;
    }

    /** isConsumed. */
    public boolean e() {
        return consumed;
    }

    public boolean isDone() {
        return consumed;
    }

    /** changedToUp: released since the previous event, and not consumed. */
    public boolean isReleased() {
        return !consumed && h && !d;
    }

    /**
     * isOutOfBounds: whether the position lies outside a layout of size (packed ints, width high)
     * widened for touch pointers (type 1) by padding (packed floats, width high) on every side.
     */
    public boolean isOutside(long size, long padding) {
        float padX = i == 1 ? Float.intBitsToFloat((int) (padding >> 32)) : 0.0F;
        float padY = i == 1 ? Float.intBitsToFloat((int) padding) : 0.0F;
        float x = Float.intBitsToFloat((int) (c >> 32));
        float y = Float.intBitsToFloat((int) c);
        return x < -padX || x > (int) (size >> 32) + padX || y < -padY || y > (int) size + padY;
    }

    public void consume() {
        consumed = true;
        if (source != null) {
            source.consume();
        }
    }

    public long getPosition() {
        return c;
    }

    public long getLastPosition() {
        return g;
    }

    /** Takes the change for this handler: consumes it, so later handlers and passes leave it. */
    public void fetch() {
        consume();
    }
}
