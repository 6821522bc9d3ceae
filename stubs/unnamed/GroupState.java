// Stand-in for Compose's SlotReader as a composer reads the current group: its slot range (start, end), the slot read
// next (slot), and advance, which moves past the group.
package unnamed;

public final class GroupState {
    public int start;
    public int end;
    public int slot;

    public void advance() {
        slot = end;
    }
}
