// Stand-in for kotlinx's ChannelIterator: the iteration over a producer's queue.
package unnamed;

public final class QueueIterator {
    public final BufferedQueue queue;

    public QueueIterator(BufferedQueue queue) {
        this.queue = queue;
    }
}
