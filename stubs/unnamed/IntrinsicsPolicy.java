// Stand-in for Compose's IntrinsicsPolicy: a node's intrinsic sizes come from its measure policy.
package unnamed;

public final class IntrinsicsPolicy {
    public final Object layoutNode;

    public IntrinsicsPolicy(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public MeasurePolicy getMeasurePolicy() {
        return ((LayoutNode) layoutNode).measurePolicy;
    }
}
