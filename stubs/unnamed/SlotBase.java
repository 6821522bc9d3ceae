// Stand-in for kotlinx's AbstractSharedFlowSlot: a collector's slot, taken and given back under the flow's lock.
package unnamed;

public abstract class SlotBase {
    public abstract boolean allocateLocked(Object flow);

    public abstract void freeLocked(Object flow);
}
