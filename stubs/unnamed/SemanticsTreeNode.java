// Stand-in for Compose's SemanticsNode: a node of the semantics tree, its configuration and the layout it sits on.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SemanticsTreeNode {
    public final Config config = new Config();
    public final List<SemanticsTreeNode> children = new ArrayList<>();
    public Cursor2 coordinator;

    /** The node's children; this stand-in keeps no merged or fake children apart. */
    public List<SemanticsTreeNode> getChildren(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return children;
    }

    public Cursor2 findCoordinator() {
        return coordinator;
    }

    /** Compose's SemanticsConfiguration: its properties by key. */
    public static final class Config {
        public final Map<Object, Object> properties = new LinkedHashMap<>();
    }
}
