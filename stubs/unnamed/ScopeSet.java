// Stand-in for Compose's SubcomposeSlotReusePolicy.SlotIdsSet: the ordered slot ids kept for reuse, which a policy may thin out.
package unnamed;

public final class ScopeSet {
    public final LinkedElements backing = new LinkedElements();

    public boolean add(Object slotId) {
        return backing.add(slotId);
    }

    public boolean remove(Object slotId) {
        return backing.remove(slotId);
    }
}
