// Stand-in for traverseAncestors blocks of a callback node, chosen by kind: 11 (on semantics) and 12 (on attach) visit
// every ancestor with the key and go on to the next.
package unnamed;

public final class TraversalVisitor implements Mapper {
    public final int kind;

    public TraversalVisitor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ancestor) {
        switch (kind) {
            case 11:
            case 12:
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("TraversalVisitor kind " + kind);
        }
    }
}
