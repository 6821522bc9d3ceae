/*
 * Pairs a jump target with the slot of the page it falls on. The fields are final, so copyWith
 * builds a moved copy instead of changing them.
 */
package unnamed;

/** A jump target placed on the laid-out pages: the target and the slot index of its page. */
public final class Selection {
    public final TargetSpec a;
    public final SlotIndex b;

    public Selection(TargetSpec a, SlotIndex b) {
        this.a = a;
        this.b = b;
    }

    /**
     * A copy of source moved to slotIndex, as a data-class copy with a default mask: bit 2 keeps
     * source's slot instead; the target is always kept. A negative slot means not placed.
     */
    public static Selection copyWith(Selection source, int slotIndex, int defaultMask) {
        // With defaultMask 2 the result keeps source's slot whatever slotIndex is; with mask 0 and
        // slotIndex 3 it wraps 3 in a new SlotIndex.
        return new Selection(source.a, (defaultMask & 2) != 0 ? source.b : new SlotIndex(slotIndex));
    }
}
