// Stand-in for Compose's slot-table Anchor as the slot writer and its sorted anchor list see it: a group location.
package unnamed;

public class SlotAnchor extends TargetRef {
    public SlotAnchor(int location) {
        super(location);
    }
}
