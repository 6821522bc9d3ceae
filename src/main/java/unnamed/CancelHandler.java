/*
 * Lets one thread have itself interrupted once on failure while guarding that interrupt against a
 * concurrent dispose, through a CAS-driven int state. The constructing thread is the owner:
 * onFailure moves state 0 to 2, interrupts the owner, then publishes 3. completeDispose either
 * claims state 0 as 1 and disposes the handle, or waits out state 2 and clears the interrupt once
 * 3 is reached. Any state outside 0 to 3 throws through illegalState.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelHandler extends JobBoundScope {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelHandler.class, "_state$volatile");
    public final Thread owner;
    private volatile int _state$volatile;
    public DisposeHandle disposeHandle;

    public CancelHandler() {
        // Captured at construction, so only the thread that creates the handler can be interrupted
        // by it.
        this.owner = Thread.currentThread();
    }

    @Override
    public final boolean shouldRetry() {
        return true;
    }

    @Override
    public final void onFailure(Throwable cause) {
        int state;
        do {
            for (; ; ) {

                // Only state 0 proceeds to the CAS; states 1, 2 and 3 mean dispose or an earlier
                // failure already won, so the call does nothing.
                if ((state = STATE_UPDATER.get(this)) == 0) {
                    break;
                }
                switch (state) {
                    case 1:
                    case 3:
                    case 2:
                        return;
                    default:
                        illegalState(state);
                }
            }

        } while (!STATE_UPDATER.compareAndSet(this, state, 2));

        // State 2 is held during the interrupt so that completeDispose spins instead of returning
        // while the interrupt is still pending.
        this.owner.interrupt();
        STATE_UPDATER.set(this, 3);
    }

    public final void completeDispose() {
        while (true) {

            int state = STATE_UPDATER.get(this);
            switch (state) {
                case 0:
                    // Winning 0 to 1 blocks any later onFailure, so the owner is never interrupted
                    // after the handle is disposed. A lost CAS breaks out of the switch and the
                    // loop rereads.
                    if (STATE_UPDATER.compareAndSet(this, state, 1)) {
                        DisposeHandle handle = this.disposeHandle;
                        if (handle != null) {
                            handle.dispose();
                        }

                        return;
                    }
                    break;
                case 2:
                    continue;
                case 3:
                    // The interrupt was delivered to this thread, so its flag is cleared here to
                    // keep it from leaking into later work.
                    Thread.interrupted();
                    return;
                default:
                    illegalState(state);
            }
        }

    }

    public static void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
