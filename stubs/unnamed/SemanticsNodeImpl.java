// Stand-in for Compose's SemanticsNode: one node of the semantics tree with its own (unmerged) and merged configuration.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNodeImpl {
    public final int id;
    public final LayoutNode layoutNode;
    // The merged configuration: this node's own, plus its descendants' when it merges them.
    public final SemanticsConfig config;
    private final SemanticsConfig unmerged;
    private final boolean fake;
    private SemanticsNodeImpl parentNode;
    private final List<SemanticsNodeImpl> children = new ArrayList<>();

    public SemanticsNodeImpl(int id, LayoutNode layoutNode, SemanticsConfig unmerged, SemanticsConfig merged, boolean fake) {
        this.id = id;
        this.layoutNode = layoutNode;
        this.unmerged = unmerged;
        this.config = merged;
        this.fake = fake;
    }

    public void addChild(SemanticsNodeImpl child) {
        child.parentNode = this;
        children.add(child);
    }

    public SemanticsConfig unmergedConfig() {
        return unmerged;
    }

    public SemanticsConfig effectiveConfig() {
        return config;
    }

    public SemanticsNodeImpl parent() {
        return parentNode;
    }

    /** A node made up for a property (such as a content description) of a node that has children. */
    public boolean isFake() {
        return fake;
    }

    /** A real leaf that no ancestor merges into itself. */
    public boolean isUnmerged() {
        if (fake || !children.isEmpty()) {
            return false;
        }
        for (SemanticsNodeImpl ancestor = parentNode; ancestor != null; ancestor = ancestor.parentNode) {
            if (ancestor.unmerged.mergeDescendants) {
                return false;
            }
        }
        return true;
    }

    public LayoutNode layoutInfo() {
        return layoutNode;
    }

    /** The children to report; flags are Compose's getChildren flags (4: include replaced semantics). */
    public static List childrenOf(int flags, SemanticsNodeImpl node) {
        // flags is ignored and the node's own list comes back, fake children included; Compose's
        // getChildren builds a new list filtered by these flags.
        return node.children;
    }
}
