// Stand-in for Compose's scrollable-container list of the scroll-capture search: the nodes found, in visiting order.
package unnamed;

import java.util.ArrayList;

public final class ScrollableNodeList extends ArrayList<ScrollableNodeInfo> {
}
