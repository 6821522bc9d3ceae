// Stand-in for Compose's SlotWriter as scope adoption reads it: groups of 5 ints (the 5th is the group's first slot) and the slots.
package unnamed;

public final class SlotWriterState {
    public int[] groups;
    public Object[] slots;
    public int groupsSize;

    public SlotWriterState(int[] groups, int groupsSize, Object[] slots) {
        this.groups = groups;
        this.groupsSize = groupsSize;
        this.slots = slots;
    }

    public int anchorIndex(SlotAnchor anchor) {
        return anchor.location < 0 ? groupsSize + anchor.location : anchor.location;
    }

    /** This stand-in keeps no gap in the groups, so a group's index is its address. */
    public int groupAddress(int group) {
        return group;
    }

    public int dataAddress(int slotIndex) {
        return slotIndex;
    }

    public int slotStart(int[] groups, int address) {
        return address >= groupsSize ? slots.length : groups[address * 5 + 4];
    }

    /** Where the group's slots end: the next group's first slot, or the end of the slots. */
    public int slotLimit(int[] groups, int address) {
        return slotStart(groups, address);
    }
}
