// Stand-in for Compose's SlotWriter under its obfuscated name, as the composition stack trace reads it. Groups are 5 ints each
// (key, flags, parent, size, first slot) with no gap, so an index is its address.
package unnamed;

public final class qw1 {
    public final int[] b;
    public final Object[] slots;
    public final int groupsSize;
    public boolean w;
    public int v = -1;
    public int i;
    public ni0 s;

    public qw1(int[] groups, int groupsSize, Object[] slots) {
        this.b = groups;
        this.groupsSize = groupsSize;
        this.slots = slots;
    }

    /** The number of groups. */
    public int p() {
        return groupsSize;
    }

    public int r(int group) {
        return group;
    }

    /** The parent of group. */
    public int E(int[] groups, int group) {
        return group < 0 || group >= groupsSize ? -1 : groups[r(group) * 5 + 2];
    }

    /** The first slot of group. */
    public int N(int[] groups, int address) {
        return address >= groupsSize ? slots.length : groups[address * 5 + 4];
    }

    public int s(int group) {
        return b[r(group) * 5];
    }

    /** The object key of a group that has one (flag 0x20000000), stored before its other slots. */
    public Object t(int group) {
        int address = r(group);
        return (b[address * 5 + 1] & 0x20000000) != 0 ? slots[N(b, address)] : null;
    }

    /** The group's node or aux data, else null. */
    public Object O(int group) {
        int address = r(group);
        int flags = b[address * 5 + 1];
        if ((flags & 0x50000000) == 0) {
            return null;
        }
        int offset = Integer.bitCount(flags >> 29 & 1);
        return slots[N(b, address) + offset];
    }

    /** An anchor for group. */
    public Object b(int group) {
        // Makes a new anchor on every call, whereas Compose's SlotWriter keeps one anchor per
        // group and hands it back again, moving its location as groups move.
        return new tb0(group);
    }
}
