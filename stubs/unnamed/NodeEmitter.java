// Stand-in for Compose's Layout(modifier, measurePolicy, content) composable: emits one layout node and composes its children into it.
package unnamed;

public final class NodeEmitter {
    private NodeEmitter() {
    }

    /** content, when not null, is a Computation run between the node's start and end. */
    public static void layout(Composer composer, MeasurePolicy policy, Modifier2 modifier, Computation content) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        LocalMap locals = composer.currentLocals();
        Modifier materialized = Closeables.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        Updaters.set(NodeSetters.setMeasurePolicy, composer, policy);
        Updaters.set(NodeSetters.setLocals, composer, locals);
        Updaters.set(NodeSetters.setCompositeHash, composer, hash);
        Updaters.apply(composer, NodeSetters.applyCompositeHash);
        Updaters.set(NodeSetters.setModifier, composer, materialized);
        if (content != null) {
            content.compute();
        }
        composer.endGroup(true);
    }

    /** A measure policy for a leaf of a fixed size in px, or the minimum constraints when smaller. */
    public static MeasurePolicy fixedSize(int width, int height) {
        return (scope, measurables, constraints) -> scope.resolve(
                Math.max(PackedConstraints.minWidth(constraints), Math.min(width, PackedConstraints.maxWidth(constraints))),
                Math.max(PackedConstraints.minHeight(constraints), Math.min(height, PackedConstraints.maxHeight(constraints))),
                java.util.Collections.emptyMap(), placement -> kotlin.Unit.INSTANCE);
    }

    /** Modifier.drawBehind(block): a node that runs block with the draw scope, then draws the content. */
    public static final class DrawElement extends NodeFactory {
        public final Mapper block;

        public DrawElement(Mapper block) {
            this.block = block;
        }

        @Override
        public Object create() {
            return new DrawNode(block);
        }

        @Override
        public void update(NodeBase node) {
            ((DrawNode) node).block = block;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawElement && ((DrawElement) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }

    public static final class DrawNode extends NodeBase implements DrawAwareNode {
        public Mapper block;

        public DrawNode(Mapper block) {
            this.block = block;
        }

        @Override
        public boolean shouldAutoInvalidate() {
            return true;
        }

        @Override
        public void draw(DrawScope2 scope) {
            block.invoke(scope);
            scope.drawContent();
        }
    }

    public static android.graphics.Canvas canvas(DrawScope2 scope) {
        return scope.canvasScope.drawContext.canvas.nativeCanvas;
    }

    public static float width(DrawScope2 scope) {
        return Float.intBitsToFloat((int) (scope.canvasScope.getSize() >> 32));
    }

    public static float height(DrawScope2 scope) {
        return Float.intBitsToFloat((int) scope.canvasScope.getSize());
    }
}
