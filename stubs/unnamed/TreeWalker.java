// Stand-in for Compose's traverseAncestors(key, block) over NodeUtils: the ancestors with the key, nearest first, while
// the block returns true.
package unnamed;

public final class TreeWalker {
    private TreeWalker() {
    }

    public static void visit(ModifierNodeBase node, Object key, Mapper visit) {
        NodeUtils.traverseAncestors(node, key, visit);
    }
}
