// Stand-in for the traverseDescendants block of Compose's pointer-icon node: a descendant with the pointer in its
// bounds takes the icon, so flag becomes false and the traversal stops.
package unnamed;

public final class DescendantCheck implements Mapper {
    public final BoundFlag flag;

    public DescendantCheck(BoundFlag flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke(Object node) {
        if (((AbstractSnapController) node).snapPending) {
            flag.value = false;
            return TraversalDecision.CancelTraversal;
        }
        return TraversalDecision.ContinueTraversal;
    }
}
