// Stand-in for kotlinx.coroutines' Channel(capacity, onBufferOverflow, onUndeliveredElement) factory
// with its default-argument mask.
package unnamed;

public final class Channels {
    private Channels() {
    }

    /** Int.MAX_VALUE is Channel.UNLIMITED; the mask and the undelivered-element handler are not used. */
    public static SampleChannel create(int capacity, int mask, Object onUndeliveredElement) {
        return new SampleChannel(capacity);
    }
}
