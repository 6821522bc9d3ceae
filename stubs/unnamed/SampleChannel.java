// Stand-in for kotlinx.coroutines' Channel as a mouse-wheel scrolling logic uses it: an unlimited
// queue filled with trySend and drained with tryReceive, both non-suspending.
package unnamed;

import java.util.ArrayDeque;

public final class SampleChannel {
    // Success value of trySend (ChannelResult.success(Unit)).
    private static final Object SENT = kotlin.Unit.INSTANCE;
    public final int capacity;
    private final ArrayDeque<Object> queue = new ArrayDeque<>();

    public SampleChannel(int capacity) {
        this.capacity = capacity;
    }

    /** Queues the element; a full buffer gives a FailedResult, as ChannelResult.failure does. */
    public synchronized Object trySend(Object element) {
        if (queue.size() >= capacity) {
            // Here the failure holds an exception, while kotlinx's failure for a full channel
            // holds none (exceptionOrNull() is null).
            return new FailedResult(new IllegalStateException("Channel is full"), 0);
        }
        queue.add(element);
        return SENT;
    }

    /** The oldest queued element, or null when empty (tryReceive().getOrNull()). */
    public synchronized Object tryReceive() {
        return queue.poll();
    }
}
