// Stand-in for Compose's slot-table Anchor as change operations name their target group: a group position that follows the group as groups move; negative locations count from the end.
package unnamed;

public class TargetRef {
    public int location;

    public TargetRef(int location) {
        this.location = location;
    }

    public final int indexFor(int effectiveSize) {
        return location < 0 ? effectiveSize + location : location;
    }
}
