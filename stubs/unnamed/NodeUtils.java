// Stand-in for Compose's traverseAncestors/traverseDescendants over TraversableNode modifier nodes with
// a given key: the consumed-insets node reads its ancestor's provided insets and updates its descendants.
package unnamed;

import java.util.List;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** traverseAncestors: nearest first; the visit returns Boolean.TRUE to go on to the next one. */
    public static void traverseAncestors(ModifierNodeBase node, Object key, Mapper visit) {
        LayoutNode layout = node.layoutNode;
        // With no layout node this returns having visited nothing; Compose's traversal fails on a
        // node that is not attached.
        if (layout == null) {
            return;
        }
        List<ModifierNodeBase> chain = layout.nodeChain();
        int start = chain.indexOf(node) - 1;
        while (layout != null) {
            for (int i = start; i >= 0; i--) {
                ModifierNodeBase ancestor = chain.get(i);
                if (ancestor instanceof TraversableNode && key.equals(((TraversableNode) ancestor).getKey())
                        && !Boolean.TRUE.equals(visit.invoke(ancestor))) {
                    return;
                }
            }
            layout = layout.parent();
            if (layout != null) {
                chain = layout.nodeChain();
                start = chain.size() - 1;
            }
        }
    }

    /** traverseDescendants: depth first; the visit returns a TraversalDecision. */
    public static void traverseDescendants(ModifierNodeBase node, Object key, Mapper visit) {
        LayoutNode layout = node.layoutNode;
        if (layout != null) {
            visitFrom(layout, layout.nodeChain().indexOf(node) + 1, key, visit);
        }
    }

    /** Visits the layout's nodes from index on, then its children; false when the traversal was cancelled. */
    private static boolean visitFrom(LayoutNode layout, int index, Object key, Mapper visit) {
        List<ModifierNodeBase> chain = layout.nodeChain();
        for (int i = Math.max(index, 0); i < chain.size(); i++) {
            ModifierNodeBase descendant = chain.get(i);
            if (descendant instanceof TraversableNode && key.equals(((TraversableNode) descendant).getKey())) {
                Object decision = visit.invoke(descendant);
                if (decision == TraversalDecision.CancelTraversal) {
                    return false;
                }
                if (decision == TraversalDecision.SkipSubtreeAndContinueTraversal) {
                    return true;
                }
            }
        }
        for (LayoutNode child : layout.childNodes()) {
            if (!visitFrom(child, 0, key, visit)) {
                return false;
            }
        }
        return true;
    }
}
