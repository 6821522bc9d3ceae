// Stand-in for kotlinx.coroutines.channels.Channel under its obfuscated name: the non-suspending
// send side (trySend) of a channel with a fixed buffer; capacity 0 is a rendezvous channel.
package unnamed;

import java.util.ArrayDeque;

public final class xh {
    public final int capacity;
    private final ArrayDeque buffer = new ArrayDeque();

    public xh(int capacity) {
        this.capacity = capacity;
    }

    /** trySend: queues the element if the buffer has room; a rendezvous channel with no receiver refuses it. */
    public synchronized boolean c(Object element) {
        // Nothing here ever receives, so once capacity elements are queued every later send fails.
        if (buffer.size() < capacity) {
            buffer.add(element);
            return true;
        }
        return false;
    }
}
