// Stand-in for EmojiCompat's ListenerDispatcher: tells each waiting callback, on the main thread, how the load ended.
package unnamed;

import java.util.List;

public final class CallbackDispatch implements Runnable {
    public final List callbacks;
    public final int loadState;
    public final Throwable throwable;

    public CallbackDispatch(List callbacks, int loadState, Throwable throwable) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.throwable = throwable;
    }

    /** A callback is Compose's font-load callback: on success its state becomes true, a failure leaves it false. */
    @Override
    public void run() {
        for (Object callback : callbacks) {
            if (loadState == InitRegistry.LOAD_STATE_SUCCEEDED) {
                ((TypedPair) callback).left.setValue(Boolean.TRUE);
            }
        }
    }
}
