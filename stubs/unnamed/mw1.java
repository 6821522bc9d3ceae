// Stand-in for Compose's SlotReader under its obfuscated name: reads groups (5 ints each: key, flags, parent, size, first slot) and their slots.
package unnamed;

public final class mw1 {
    public final int[] b;
    public final Object[] slots;
    public final int groupsSize;
    public final Table a;

    public mw1(int[] groups, int groupsSize, Object[] slots) {
        this.b = groups;
        this.groupsSize = groupsSize;
        this.slots = slots;
        this.a = new Table();
    }

    public int i(int group) {
        return b[group * 5];
    }

    /** Whether the group has an object key. */
    public boolean j(int group) {
        return (b[group * 5 + 1] & 0x20000000) != 0;
    }

    public boolean k(int group) {
        return j(group);
    }

    /** Whether the group has children. */
    public boolean d(int group) {
        return b[group * 5 + 3] > 1;
    }

    public int q(int group) {
        return b[group * 5 + 2];
    }

    public Object p(int[] groups, int group) {
        return (groups[group * 5 + 1] & 0x20000000) != 0 ? slots[groups[group * 5 + 4]] : null;
    }

    /** The index-th data slot of group, after its object key, node and aux slots. */
    public Object h(int group, int index) {
        int flags = b[group * 5 + 1];
        int start = b[group * 5 + 4] + Integer.bitCount(flags >> 28 & 7);
        int end = group + 1 < groupsSize ? b[(group + 1) * 5 + 4] : slots.length;
        int slot = start + index;
        return slot < end ? slots[slot] : ro.a;
    }

    public tb0 a(int group) {
        return new tb0(group);
    }

    /** The table the reader reads; g is a group's data for a stack trace. */
    public final class Table {
        public Object g(int group) {
            return h(group, 0);
        }
    }
}
