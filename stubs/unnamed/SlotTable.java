// Stand-in for androidx.collection's MutableScatterSet as Compose's snapshot observer keeps its invalidated scopes: elements in slots, one control byte a slot (high bit clear: occupied, 0x80 empty, 0xFF the sentinel after the last slot) packed eight to a long.
package unnamed;

import java.util.Arrays;

public final class SlotTable {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] slots;
    // One word more than the slot groups need; the last word is never scanned.
    public long[] control;
    private int size;

    public SlotTable() {
        allocate(7);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean add(Object element) {
        int capacity = slots.length;
        int hash = element == null ? 0 : element.hashCode() * -862048943;
        int index = Integer.remainderUnsigned(hash >>> 7, capacity);
        int free = -1;
        // Probes linearly one slot at a time, while androidx MutableScatterSet matches eight
        // control bytes at once and probes groups quadratically, so entries land in other slots.
        for (int probe = 0; probe < capacity; probe++) {
            int control = controlAt(index);
            if (control == 0x80) {
                if (free < 0) {
                    free = index;
                }
                break;
            }
            if (control < 0x80 && Equality.areEqual(slots[index], element)) {
                return false;
            }
            index = index + 1 == capacity ? 0 : index + 1;
        }
        // Grows at seven eighths full so a probe always meets an empty slot.
        if (free < 0 || (size + 1) * 8 > capacity * 7) {
            Object[] old = slots;
            long[] oldControl = control;
            allocate(capacity * 2 + 1);
            for (int i = 0; i < old.length; i++) {
                if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xFFL) < 0x80L) {
                    add(old[i]);
                }
            }
            return add(element);
        }
        slots[free] = element;
        setControl(free, hash & 0x7F);
        size++;
        return true;
    }

    /** Empties the table once its entries were handed on; the capacity stays for the next pass. */
    public void compact() {
        Arrays.fill(slots, null);
        fillControl();
        size = 0;
    }

    private void allocate(int capacity) {
        slots = new Object[capacity];
        control = new long[(capacity + 1) / 8 + 1];
        fillControl();
        size = 0;
    }

    private void fillControl() {
        Arrays.fill(control, EMPTY_GROUP);
        setControl(slots.length, 0xFF);
    }

    private int controlAt(int index) {
        return (int) (control[index >> 3] >> ((index & 7) << 3) & 0xFFL);
    }

    private void setControl(int index, int value) {
        int shift = (index & 7) << 3;
        control[index >> 3] = control[index >> 3] & ~(0xFFL << shift) | (long) value << shift;
    }
}
