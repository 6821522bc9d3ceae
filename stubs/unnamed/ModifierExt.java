// Stand-in for Compose's Modifier.semantics(block), Modifier.background(color, shape) and Modifier.clickable under the names the shelf host uses.
package unnamed;

public final class ModifierExt {
    private ModifierExt() {
    }

    public static Modifier2 applyBlock(Modifier2 modifier, Mapper properties) {
        return SemanticsModifiers.semantics(UiModifier.of(modifier), properties);
    }

    public static Modifier2 withBackground(Modifier2 modifier, long color, ShapeSpec shape) {
        return modifier.then(new Background(color, shape));
    }

    /** clickable(enabled, onClickLabel, role, onClick) with its default mask: bit 0 set means enabled takes its default, true. */
    public static Modifier2 clickable(Modifier2 modifier, boolean enabled, String onClickLabel, Object role, Computation onClick, int defaults) {
        boolean resolvedEnabled = (defaults & 1) != 0 || enabled;
        // The role is dropped here; Compose's clickable puts it in the node's semantics.
        return modifier.then(new Clickable(resolvedEnabled, onClickLabel, onClick));
    }

    public static final class Clickable implements UiModifier {
        public final boolean enabled;
        public final String onClickLabel;
        public final Computation onClick;

        public Clickable(boolean enabled, String onClickLabel, Computation onClick) {
            this.enabled = enabled;
            this.onClickLabel = onClickLabel;
            this.onClick = onClick;
        }
    }

    /** Fills the element's bounds with the colour (the shape's outline is not applied), then draws the content. */
    public static final class Background extends NodeFactory {
        public final long color;
        public final ShapeSpec shape;

        public Background(long color, ShapeSpec shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public Object create() {
            return new BackgroundNode(color);
        }

        @Override
        public void update(NodeBase node) {
            ((BackgroundNode) node).color = color;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Background && ((Background) other).color == color && Equality.areEqual(((Background) other).shape, shape);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + (shape == null ? 0 : shape.hashCode());
        }
    }

    public static final class BackgroundNode extends NodeBase implements DrawAwareNode {
        public long color;

        public BackgroundNode(long color) {
            this.color = color;
        }

        @Override
        public void draw(DrawScope2 scope) {
            android.graphics.Paint paint = new android.graphics.Paint();
            // Compose's background fills the shape's outline; here the full rectangle is filled
            // whatever the shape, so rounded shapes draw square corners.
            paint.setColor((int) (color >>> 32));
            long size = scope.canvasScope.getSize();
            scope.canvasScope.drawContext.canvas.nativeCanvas.drawRect(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)),
                    Float.intBitsToFloat((int) size), paint);
            scope.drawContent();
        }

        @Override
        public boolean shouldAutoInvalidate() {
            return false;
        }
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier2 modifier, ng shape) {
        return x4.n(UiModifier.of(modifier), shape);
    }

    /** Modifier.background(color, shape). */
    public static Modifier background(Modifier2 modifier, long color, ShapeSpec shape) {
        return UiModifier.of(withBackground(modifier, color, shape));
    }

    /** Modifier.drawBehind(onDraw): onDraw gets the draw scope before the content is drawn. */
    public static Modifier drawBehind(Modifier2 modifier, Mapper onDraw) {
        return x4.t(UiModifier.of(modifier), onDraw);
    }

    public static x4.Scroll rememberScrollState(Composer composer) {
        return x4.H((yb0) composer);
    }

    public static Modifier verticalScroll(Modifier2 modifier, x4.Scroll state) {
        return x4.M(UiModifier.of(modifier), state);
    }
}
