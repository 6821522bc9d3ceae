/*
 * One comparator type whose order is picked by kind when it is built. Kind 10 casts both arguments
 * to IndexedEntry, and every other kind casts them to LayoutNode, so mixing kinds and argument
 * types throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * The app's comparators in one class, the order chosen by kind: 10 orders FB2 archive entries
 * (IndexedEntry) by how deep their path lies, so a document at the top of the archive comes
 * first; 0 (byDepth) orders layout nodes from the root down, as positioned callbacks run.
 */
public final class LambdaComparator implements Comparator<Object> {
    public static final LambdaComparator byDepth = new LambdaComparator(0);

    public final int kind;

    public LambdaComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Counts the '/' separators in an archive path, so "a.fb2" has depth 0 and "dir/sub/a.fb2" has
     * depth 2.
     */
    private static int depthOf(String path) {
        int depth = 0;
        for (int i = 0; i < path.length(); i++) {
            if (path.charAt(i) == '/') {
                depth++;
            }
        }
        return depth;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 10:
                // Entries of equal depth compare as 0, so only depth decides their order.
                return Integer.compare(depthOf(((IndexedEntry) first).entry.getName()), depthOf(((IndexedEntry) second).entry.getName()));
            default: {
                int byLevel = Integer.compare(((LayoutNode) first).nestingLevel, ((LayoutNode) second).nestingLevel);
                // Nodes on the same level fall back to their hashCode values, so two nodes compare
                // as 0 only when both the level and the hash match.
                return byLevel != 0 ? byLevel : Integer.compare(first.hashCode(), second.hashCode());
            }
        }
    }
}
