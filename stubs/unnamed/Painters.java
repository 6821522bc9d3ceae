// Stand-in for Compose's Modifier.drawBehind: a draw modifier that runs a block on the draw scope, then draws the content.
package unnamed;

public final class Painters {
    private Painters() {
    }

    public static hy0 applyDrawing(Modifier modifier, Mapper onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    public static final class DrawBehindElement extends NodeFactory {
        public final Mapper onDraw;

        public DrawBehindElement(Mapper onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public Object create() {
            return new DrawBehindNode(onDraw);
        }

        @Override
        public void update(NodeBase node) {
            ((DrawBehindNode) node).onDraw = onDraw;
        }

        @Override
        public boolean equals(Object other) {
            // Compares onDraw by reference, where Compose's data-class element compares it with
            // equals, so two equal function references count as different here.
            return other instanceof DrawBehindElement && ((DrawBehindElement) other).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }
    }

    public static final class DrawBehindNode extends NodeBase implements DrawAwareNode {
        public Mapper onDraw;

        public DrawBehindNode(Mapper onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public void draw(DrawScope2 scope) {
            onDraw.invoke(scope.canvasScope);
            scope.drawContent();
        }

        @Override
        public boolean shouldAutoInvalidate() {
            return true;
        }
    }
}
