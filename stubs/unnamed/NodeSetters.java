// Stand-in for Compose's ComposeUiNode companion (Constructor, SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) under the names the screens use; one class, the setter chosen by kind.
package unnamed;

import kotlin.Unit;

/**
 * Kinds 0 to 3 are ba's setters (modifier, locals, measure policy, key hash); kind 4 is the
 * reconcile block that follows the key hash, which has nothing left to do on these nodes.
 */
public final class NodeSetters implements NodeSetter, NodeApplier {
    private static final int RECONCILE = 4;

    public static final NodeConstructor create = new NodeConstructor() {
        @Override
        public Object create() {
            return LayoutNode.CONSTRUCTOR.create();
        }
    };
    public static final NodeConstructor constructor = create;
    public static final NodeConstructor CONSTRUCTOR = create;
    public static final NodeSetters setModifier = new NodeSetters(ba.SET_MODIFIER);
    public static final NodeSetters SET_MODIFIER = setModifier;
    public static final NodeSetters setLocals = new NodeSetters(ba.SET_LOCALS);
    public static final NodeSetters SET_LOCALS = setLocals;
    public static final NodeSetters setMeasurePolicy = new NodeSetters(ba.SET_MEASURE_POLICY);
    public static final NodeSetters SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetters setKeyHash = new NodeSetters(ba.SET_HASH);
    public static final NodeSetters setCompositeHash = setKeyHash;
    public static final NodeSetters SET_KEY_HASH = setKeyHash;
    public static final NodeSetters reconcile = new NodeSetters(RECONCILE);
    public static final NodeSetters resetKeyHash = reconcile;
    public static final NodeSetters applyCompositeHash = reconcile;

    private final ba setter;

    private NodeSetters(int kind) {
        this.setter = new ba(kind);
    }

    /** first is the layout node, second the value (Unit for the reconcile block). */
    @Override
    public Object apply(Object first, Object second) {
        return setter.apply(first, second);
    }
}
