// Stand-in for traverseAncestors blocks of Compose's pointer-icon node, chosen by kind: 1 keeps the nearest ancestor
// with the pointer in its bounds (snapPending) in holder.
package unnamed;

public final class TraversalAction implements Mapper {
    public final int kind;
    public final ObjectHolder holder;

    public TraversalAction(int kind, ObjectHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object node) {
        switch (kind) {
            case 1:
                if (holder.element == null && ((AbstractSnapController) node).snapPending) {
                    holder.element = node;
                }
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("TraversalAction kind " + kind);
        }
    }
}
