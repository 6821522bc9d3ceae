// Stand-in for kotlinx's ReceiveChannel: cancelFrom cancels, iterator iterates, awaitValue receives, getState tries to
// receive.
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChannelEndpoint {
    void cancelFrom(CancellationException cause);

    QueueIterator iterator();

    Object awaitValue(c12 continuation);

    Object getState();
}
