// Stand-in for kotlinx's AbstractSharedFlow: the array of collector slots of a state flow, grown as collectors come.
package unnamed;

import java.util.Arrays;

public abstract class AbstractChannel {
    public SlotBase[] slots;
    public int nCollectors;
    private int nextIndex;

    public abstract SlotBase createSlot();

    public abstract SlotBase[] createSlotArray();

    public final SlotBase allocateSlot() {
        SlotBase slot;
        synchronized (this) {
            SlotBase[] current = slots;
            if (current == null) {
                current = createSlotArray();
                slots = current;
            } else if (nCollectors >= current.length) {
                current = Arrays.copyOf(current, 2 * current.length);
                slots = current;
            }
            int index = nextIndex;
            while (true) {
                slot = current[index];
                if (slot == null) {
                    slot = createSlot();
                    current[index] = slot;
                }
                index++;
                if (index >= current.length) {
                    index = 0;
                }
                if (slot.allocateLocked(this)) {
                    break;
                }
            }
            nextIndex = index;
            // No subscription count is kept, unlike kotlinx's AbstractSharedFlow, which also
            // updates subscriptionCount when a slot is taken or freed.
            nCollectors++;
        }
        return slot;
    }

    public final void freeSlot(SlotBase slot) {
        synchronized (this) {
            nCollectors--;
            if (nCollectors == 0) {
                nextIndex = 0;
            }
            slot.freeLocked(this);
        }
    }
}
