// Stand-in for Compose's ComposeUiNode companion getters under the name the shelf uses; the setters are NodeSetters'.
package unnamed;

public final class NodeOps {
    private NodeOps() {
    }

    public static NodeFactory factory() {
        return NodeSetters.create;
    }

    public static NodeSetter measurePolicySetter() {
        return NodeSetters.setMeasurePolicy;
    }

    public static NodeSetter localMapSetter() {
        return NodeSetters.setLocals;
    }

    public static NodeSetter compositeKeySetter() {
        return NodeSetters.setKeyHash;
    }

    /** The reconcile block that follows the key hash. */
    public static NodeApplier attachBlock() {
        return NodeSetters.reconcile;
    }

    public static NodeSetter modifierSetter() {
        return NodeSetters.setModifier;
    }
}
