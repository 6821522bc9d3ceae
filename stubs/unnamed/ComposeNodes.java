// Stand-in for Compose's ComposeUiNode companion getters under the name the reader page uses; the setters are NodeSetters'.
package unnamed;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static NodeFactory nodeFactory() {
        return NodeSetters.create;
    }

    public static NodeSetter measurePolicySetter() {
        return NodeSetters.setMeasurePolicy;
    }

    public static NodeSetter localsSetter() {
        return NodeSetters.setLocals;
    }

    public static NodeSetter keyHashSetter() {
        return NodeSetters.setKeyHash;
    }

    /** The reconcile block that follows the key hash. */
    public static NodeApplier keyHashApplier() {
        return NodeSetters.reconcile;
    }

    public static NodeSetter modifierSetter() {
        return NodeSetters.setModifier;
    }
}
