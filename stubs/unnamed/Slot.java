// Stand-in for kotlinx's StateFlowSlot: null when free, CoroutineSupport.NONE when idle, PENDING when
// an update waits, or the parked collector's SuspendedContinuation.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class Slot extends SlotBase {
    public final AtomicReference<Object> slotState = new AtomicReference<>(null);

    @Override
    public boolean allocateLocked(Object flow) {
        if (slotState.get() != null) {
            return false;
        }
        slotState.set(CoroutineSupport.NONE);
        return true;
    }

    @Override
    public void freeLocked(Object flow) {
        slotState.set(null);
    }
}
