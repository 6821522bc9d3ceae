// Stand-in for a kotlinx conflated Channel<Unit> used as a wake-up signal: signals sent while nobody waits count as one.
package unnamed;

public final class SignalChannel {
    private Continuation waiter;
    private boolean pending;

    /** Wakes the waiting receiver, or leaves a signal for the next receive. */
    public void signal() {
        Continuation resumed;
        synchronized (this) {
            resumed = waiter;
            waiter = null;
            pending = resumed == null;
        }
        if (resumed != null) {
            resumed.h(UnitValue.INSTANCE);
        }
    }

    /** Unit at once when a signal is pending; otherwise suspends until one is sent. */
    public static Object receive(SignalChannel channel, Continuation continuation) {
        synchronized (channel) {
            if (!channel.pending) {
                channel.waiter = continuation;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            channel.pending = false;
        }
        return UnitValue.INSTANCE;
    }
}
