// Stand-in for Compose's SlotWriter: edits a slot table of groups (5 ints each) and their data slots.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Group fields, at address * 5: 0 key, 1 flags (bit 30 node, bit 27 mark, bit 26 contains a mark,
 * low 26 bits node count), 2 parent, 3 size in groups (itself included), 4 data anchor. This
 * writer keeps both gaps at the end of their arrays, so a group's address is its index and the
 * gap moves are no-ops.
 */
public final class Layout2 {
    private static final int MARK = 0x8000000;
    private static final int CONTAINS_MARK = 0x4000000;

    public int[] groups;
    public Object[] slots;
    public int groupsSize;
    public int slotsSize;
    public int groupGapStart;
    // The group gap's length (groupGapLen).
    public int gapSize;
    public int slotsGapStart;
    public int slotsGapLen;
    public int slotsGapOwner;
    public int currentGroup;
    // The end of the current parent's children (currentGroupEnd).
    public int gapEnd;
    public int currentSlot;
    // The end of the current group's data slots (currentSlotEnd).
    public int lineStart;
    public int parent = -1;
    public int nodeCount;
    public int insertDepth;
    public ArrayList anchors = new ArrayList();
    public HashMap sourceInfo;
    private final ArrayList<Integer> startedSlots = new ArrayList<>();

    public Layout2(int[] groups, int groupsSize, Object[] slots, int slotsSize) {
        this.groups = groups;
        this.groupsSize = groupsSize;
        this.slots = slots;
        this.slotsSize = slotsSize;
        updateGaps();
        this.gapEnd = groupsSize;
    }

    private void updateGaps() {
        groupGapStart = groupsSize;
        gapSize = groups.length / 5 - groupsSize;
        slotsGapStart = slotsSize;
        slotsGapLen = slots.length - slotsSize;
        slotsGapOwner = groupsSize;
    }

    /** A data anchor for a slot index: indexes after the gap are stored counted from the end. */
    public static int dataAnchor(int index, int gapStart, int gapLen, int capacity) {
        return index > gapStart ? -((capacity - gapLen) - index + 1) : index;
    }

    public final int totalSize() {
        return groups.length / 5;
    }

    public final int effectiveSize() {
        return groupsSize;
    }

    public final int groupIndexToAddress(int index) {
        return index;
    }

    public final int groupSize(int group) {
        return groups[group * 5 + 3];
    }

    public final int parentOf(int[] groups, int group) {
        return groups[group * 5 + 2];
    }

    public final int dataIndexOf(int[] groups, int group) {
        if (group >= groupsSize) {
            return slotsSize;
        }
        int anchor = groups[group * 5 + 4];
        return anchor < 0 ? slotsSize + anchor + 1 : anchor;
    }

    public final int dataIndex(int group) {
        return dataIndexOf(groups, group);
    }

    public final int offsetFor(int[] groups, int group) {
        return dataIndexOf(groups, group);
    }

    public final void moveGroupGapTo(int index) {
    }

    public final void moveSlotGapTo(int index, int group) {
    }

    /** Makes room for count groups at the current group; the caller fills them in. */
    public final void insertGroups(int count) {
        if (count <= 0) {
            return;
        }
        int needed = (groupsSize + count) * 5;
        if (groups.length < needed) {
            groups = Arrays.copyOf(groups, Math.max(needed, groups.length * 2));
        }
        int at = currentGroup;
        System.arraycopy(groups, at * 5, groups, (at + count) * 5, (groupsSize - at) * 5);
        Arrays.fill(groups, at * 5, (at + count) * 5, 0);
        groupsSize += count;
        for (int group = at + count; group < groupsSize; group++) {
            if (groups[group * 5 + 2] >= at) {
                groups[group * 5 + 2] += count;
            }
        }
        // This stub grows every ancestor's size as soon as groups are inserted, whereas Compose's
        // SlotWriter leaves group sizes to endGroup, which writes an inserted group's size when
        // that group closes.
        for (int ancestor = parent; ancestor >= 0; ancestor = groups[ancestor * 5 + 2]) {
            groups[ancestor * 5 + 3] += count;
        }
        for (Object anchor : anchors) {
            if (((Anchor2) anchor).location >= at) {
                ((Anchor2) anchor).location += count;
            }
        }
        gapEnd += count;
        updateGaps();
    }

    /** Makes room for count slots at the current slot, which group owns. */
    public final void insertSlots(int count, int group) {
        if (count <= 0) {
            return;
        }
        if (slots.length < slotsSize + count) {
            slots = Arrays.copyOf(slots, Math.max(slotsSize + count, slots.length * 2));
        }
        int at = currentSlot;
        System.arraycopy(slots, at, slots, at + count, slotsSize - at);
        Arrays.fill(slots, at, at + count, null);
        for (int other = group + 1; other < groupsSize; other++) {
            int index = dataIndexOf(groups, other);
            if (index >= at) {
                groups[other * 5 + 4] = index + count;
            }
        }
        slotsSize += count;
        lineStart += count;
        updateGaps();
    }

    public final void removeSlots(int start, int count, int group) {
        if (count <= 0) {
            return;
        }
        for (int other = group + 1; other < groupsSize; other++) {
            int index = dataIndexOf(groups, other);
            if (index > start) {
                groups[other * 5 + 4] = Math.max(start, index - count);
            }
        }
        System.arraycopy(slots, start + count, slots, start, slotsSize - start - count);
        Arrays.fill(slots, slotsSize - count, slotsSize, null);
        slotsSize -= count;
        updateGaps();
    }

    /** Removes count groups from start; returns whether anchors pointing into them were dropped. */
    public final boolean removeGroups(int start, int count) {
        if (count <= 0) {
            return false;
        }
        int end = start + count;
        for (int ancestor = groups[start * 5 + 2]; ancestor >= 0; ancestor = groups[ancestor * 5 + 2]) {
            groups[ancestor * 5 + 3] -= count;
        }
        System.arraycopy(groups, end * 5, groups, start * 5, (groupsSize - end) * 5);
        groupsSize -= count;
        for (int group = start; group < groupsSize; group++) {
            if (groups[group * 5 + 2] >= end) {
                groups[group * 5 + 2] -= count;
            }
        }
        boolean removed = false;
        for (int i = anchors.size() - 1; i >= 0; i--) {
            Anchor2 anchor = (Anchor2) anchors.get(i);
            int location = anchor.indexFor(groupsSize + count);
            if (location >= start && location < end) {
                anchor.location = Integer.MIN_VALUE;
                anchors.remove(i);
                removed = true;
            } else if (location >= end) {
                anchor.location = location - count;
            }
        }
        if (gapEnd > start) {
            gapEnd = Math.max(start, gapEnd - count);
        }
        updateGaps();
        return removed;
    }

    /** Removes the current group and its slots; the next sibling becomes current. */
    public final boolean removeGroup() {
        int group = currentGroup;
        int size = groupSize(group);
        int dataStart = dataIndex(group);
        int dataEnd = dataIndex(group + size);
        int flags = groups[group * 5 + 1];
        int removedNodes = (flags & 0x40000000) != 0 ? 1 : flags & 0x3ffffff;
        boolean removed = removeGroups(group, size);
        removeSlots(dataStart, dataEnd - dataStart, group - 1);
        currentSlot = dataStart;
        nodeCount -= removedNodes;
        return removed;
    }

    /** Enters the current group: its children are walked next. */
    public final void startGroup() {
        int group = currentGroup;
        startedSlots.add(lineStart);
        parent = group;
        gapEnd = group + groupSize(group);
        currentGroup = group + 1;
        currentSlot = dataIndex(group);
        lineStart = dataIndex(group + 1);
    }

    public final void advanceBy(int amount) {
        currentGroup += amount;
        currentSlot = dataIndex(currentGroup);
    }

    public final void scrollBy(int amount) {
        advanceBy(amount);
    }

    public final void skipToGroupEnd() {
        currentGroup = gapEnd;
        currentSlot = dataIndex(currentGroup);
    }

    /** Leaves the current parent group, which must have been walked to its end. */
    public final void endGroup() {
        // This stub does not check that the group was walked to its end and does not restore
        // nodeCount, whereas Compose's SlotWriter.endGroup fails when it is not at the end and
        // adds the group's nodes to the count saved when the group started.
        int group = parent;
        int newParent = group >= 0 ? groups[group * 5 + 2] : -1;
        parent = newParent;
        gapEnd = newParent < 0 ? groupsSize : newParent + groupSize(newParent);
        if (!startedSlots.isEmpty()) {
            lineStart = startedSlots.remove(startedSlots.size() - 1);
        }
    }

    public final void finish() {
        endGroup();
    }

    public final void markGroup(int group) {
        if (group >= 0) {
            groups[group * 5 + 1] |= MARK;
            updateContainsMark(groups[group * 5 + 2]);
        }
    }

    /** Sets the contains-a-mark flag on group and its ancestors. */
    public final void updateContainsMark(int group) {
        // This stub only ever sets the flag and walks every ancestor, whereas Compose's SlotWriter
        // recomputes the flag from the children, can also clear it, and stops at the first
        // ancestor whose flag does not change.
        for (int ancestor = group; ancestor >= 0; ancestor = groups[ancestor * 5 + 2]) {
            groups[ancestor * 5 + 1] |= CONTAINS_MARK;
        }
    }

    /** Recomputes every group's contains-a-mark flag from the marks below it. */
    public final void clearAll() {
        for (int group = groupsSize - 1; group >= 0; group--) {
            int flags = groups[group * 5 + 1];
            boolean contains = false;
            for (int child = group + 1; child < group + groupSize(group); child += groupSize(child)) {
                int childFlags = groups[child * 5 + 1];
                contains |= (childFlags & (MARK | CONTAINS_MARK)) != 0;
            }
            groups[group * 5 + 1] = contains ? flags | CONTAINS_MARK : flags & ~CONTAINS_MARK;
        }
    }

    /** The group an anchor points at. */
    public final int slotOf(TargetRef target) {
        return target.indexFor(groupsSize);
    }

    public final int offsetOf(TargetRef anchor) {
        return slotOf(anchor);
    }

    /** Sets data slot index of group and returns the value it held. */
    public final Object update(int group, int index, Object value) {
        int slot = dataIndex(group) + index;
        Object old = slots[slot];
        slots[slot] = value;
        return old;
    }

    public final void store(int group, Object value) {
        update(group, 0, value);
    }

    public final Object load(int group) {
        return slots[dataIndex(group)];
    }
}
