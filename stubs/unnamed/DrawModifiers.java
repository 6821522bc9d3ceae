// Stand-in for Compose's Modifier.drawWithContent: block draws with the DrawScope2, and calls drawContent itself.
package unnamed;

/**
 * Appends a draw node to a modifier chain; the node runs block with each draw scope, and two
 * elements count as equal only when they hold the same block instance.
 */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static Modifier2 drawWith(Modifier2 modifier, Mapper block) {
        return modifier.then(new DrawElement(block));
    }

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
        public void draw(DrawScope2 scope) {
            block.invoke(scope);
        }

        @Override
        public boolean shouldAutoInvalidate() {
            return true;
        }
    }
}
