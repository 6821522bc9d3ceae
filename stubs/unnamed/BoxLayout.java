// Stand-in for Compose's Box: its measure policy (rememberBoxMeasurePolicy) and the childless Box(modifier).
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * A new policy is made on every call, not remembered and with no shared top-start default,
     * unlike Compose's rememberBoxMeasurePolicy.
     */
    public static LayoutPolicy measurePolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty layout node that takes its size from the modifier. */
    public static void box(Modifier2 modifier, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-211209833);
        LocalMap localMap = composer.currentCompositionLocalMap();
        Modifier2 materialized = Closeables.materialize(composer, modifier);
        int hash = Long.hashCode(ColorCodec.currentCompositeKey(composer));
        NodeFactory factory = NodeOps.factory();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Updaters.set(NodeOps.measurePolicySetter(), composer, LayoutPolicies.defaultPolicy);
        Updaters.set(NodeOps.localMapSetter(), composer, localMap);
        Updaters.set(NodeOps.modifierSetter(), composer, materialized);
        Updaters.set(NodeOps.compositeKeySetter(), composer, hash);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
