// Stand-in for Compose's ComposeUiNode setters (SetModifier, SetCompositionLocalMap, SetMeasurePolicy, SetCompositeKeyHash) and one empty composable lambda, one class chosen by kind.
package unnamed;

public final class ba implements BiMapper {
    public static final int SET_MODIFIER = 0;
    public static final int SET_LOCALS = 1;
    public static final int SET_MEASURE_POLICY = 2;
    public static final int SET_HASH = 3;
    public static final int CONTENT = 4;
    /** Composable content (composer, changed) that emits nothing. */
    public static final ba l = new ba(CONTENT);

    public final int kind;

    public ba(int kind) {
        this.kind = kind;
    }

    /** For the setters first is the LayoutNode and second the new value. */
    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case SET_MODIFIER:
                ((LayoutNode) first).setModifier((Modifier2) second);
                break;
            case SET_LOCALS:
                // As SetResolvedCompositionLocals, the node takes its density and direction from them.
                LayoutNode target = (LayoutNode) first;
                target.compositionLocalMap = second;
                if (second instanceof LocalMap) {
                    Object density = ((LocalMap) second).get(CompositionLocals.DENSITY);
                    Object direction = ((LocalMap) second).get(CompositionLocals.LAYOUT_DIRECTION);
                    if (density instanceof ScreenDensity) {
                        target.density = (ScreenDensity) density;
                    }
                    if (direction instanceof LayoutDirection) {
                        target.layoutDirection = (LayoutDirection) direction;
                    }
                }
                break;
            case SET_MEASURE_POLICY:
                LayoutNode node = (LayoutNode) first;
                // Compares by identity, unlike LayoutNode.measurePolicy in Compose, whose setter
                // compares with equals, so an equal new policy still triggers a remeasure here.
                if (node.measurePolicy != second) {
                    node.measurePolicy = (MeasurePolicy) second;
                    node.requestRemeasure();
                }
                break;
            case SET_HASH:
                ((LayoutNode) first).compositeKeyHash = ((Number) second).intValue();
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
