// Stand-in for the traverseAncestors block of Compose's pointer-icon node that finds the outermost ancestor with the
// pointer in its bounds (snapPending), kept in holder.
package unnamed;

public final class AncestorLookup implements Mapper {
    public final ObjectHolder holder;

    public AncestorLookup(ObjectHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object node) {
        if (((AbstractSnapController) node).snapPending) {
            holder.element = node;
        }
        return Boolean.TRUE;
    }
}
