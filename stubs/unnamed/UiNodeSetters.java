// Stand-in for Compose's ComposeUiNode companion under the name the insert panel uses; the setters are NodeSetters'.
package unnamed;

public final class UiNodeSetters {
    public static final NodeFactory nodeFactory = NodeSetters.create;
    public static final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final NodeSetter setLocalMap = NodeSetters.setLocals;
    public static final NodeSetter setCompositeKeyHash = NodeSetters.setKeyHash;
    public static final NodeApplier applyCompositeKeyHash = NodeSetters.reconcile;
    public static final NodeSetter setModifier = NodeSetters.setModifier;

    private UiNodeSetters() {
    }
}
