// Stand-in for the Recomposer's frame bookkeeping: the count of pending frame work and the state
// that observers watch for processed frames.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FrameState {
    public final AtomicInteger counter = new AtomicInteger();
    public final FrameListeners listeners = new FrameListeners(0L);
}
