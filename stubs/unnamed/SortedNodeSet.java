// Stand-in for Compose's DepthSortedSet storage: layout nodes ordered by depth, shallowest first.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedNodeSet extends TreeSet<LayoutNode> {
    public SortedNodeSet(Comparator<LayoutNode> order) {
        super(order);
    }
}
