// Stand-in for small flattened Compose/AndroidX helpers under an obfuscated name; p is ColorSpace.connect(source, destination).
package unnamed;

public final class x4 {
    private x4() {
    }

    public static zp p(cm source, cm destination) {
        // The source space is ignored here; Compose's connect builds a Connector that converts
        // colours from source into destination.
        return new zp(destination);
    }

    /** Profile versions: q V015_S (sectioned), r V010_P (compressed), s V009_O_MR1 (interleaved), t V005_O, u V001_N; v and w the metadata versions 001 and 002. */
    public static final byte[] q = {48, 49, 53, 0};
    public static final byte[] r = {48, 49, 48, 0};
    public static final byte[] s = {48, 48, 57, 0};
    public static final byte[] t = {48, 48, 53, 0};
    public static final byte[] u = {48, 48, 49, 0};
    public static final byte[] v = {48, 48, 49, 0};
    public static final byte[] w = {48, 48, 50, 0};

    /** Modifier.background(color, shape). */
    public static hy0 k(hy0 modifier, long color, ng shape) {
        return modifier.c(new Background(color, shape));
    }

    /** Modifier.clip(shape). */
    public static hy0 n(hy0 modifier, ng shape) {
        return modifier.c(new Clip(shape));
    }

    /** Modifier.drawBehind(onDraw). */
    public static hy0 t(hy0 modifier, Object onDraw) {
        return (hy0) DrawModifiers.drawWith(modifier, scope -> {
            ((Mapper) onDraw).invoke(scope);
            ((DrawScope2) scope).drawContent();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Canvas(modifier, onDraw): a childless box that draws onDraw. */
    public static void a(hy0 modifier, Object onDraw, yb0 composer, int changed) {
        ug.a(t(modifier, onDraw), composer, changed & 0xe);
    }

    /** rememberScrollState(): the scroll position, starting at 0. */
    public static Scroll H(yb0 composer) {
        // Kept only with remember; Compose's rememberScrollState uses rememberSaveable, so its
        // position also survives activity recreation.
        Object remembered = composer.P();
        if (!(remembered instanceof Scroll)) {
            remembered = new Scroll();
            composer.k0(remembered);
        }
        return (Scroll) remembered;
    }

    /** Modifier.verticalScroll(state). */
    public static hy0 M(hy0 modifier, Scroll state) {
        // Only attaches the state; Compose's verticalScroll also clips, measures the content with
        // unbounded height and scrolls it on drag gestures.
        return modifier.c(state);
    }

    /** Compose's BackgroundElement: fills the shape's outline with the colour, then draws the content. */
    public static final class Background extends NodeFactory implements UiModifier {
        public final long color;
        public final ng shape;

        public Background(long color, ng shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public Object create() {
            return new ShapeNode(this);
        }

        @Override
        public void update(NodeBase node) {
            ((ShapeNode) node).element = this;
        }
    }

    /** Compose's clip to a shape: the content is drawn inside the shape's outline only. */
    public static final class Clip extends NodeFactory implements UiModifier {
        public final ng shape;

        public Clip(ng shape) {
            this.shape = shape;
        }

        @Override
        public Object create() {
            return new ShapeNode(this);
        }

        @Override
        public void update(NodeBase node) {
            ((ShapeNode) node).element = this;
        }
    }

    /** The node of a Background or a Clip element. */
    public static final class ShapeNode extends NodeBase implements DrawAwareNode {
        public NodeFactory element;

        public ShapeNode(NodeFactory element) {
            this.element = element;
        }

        @Override
        public void draw(DrawScope2 scope) {
            android.graphics.Canvas canvas = scope.canvasScope.drawContext.canvas.nativeCanvas;
            long size = scope.canvasScope.getSize();
            android.graphics.Path outline = (element instanceof Clip ? ((Clip) element).shape : ((Background) element).shape)
                    .outline(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), scope.canvasScope.density);
            if (element instanceof Clip) {
                int saved = canvas.save();
                canvas.clipPath(outline);
                scope.drawContent();
                canvas.restoreToCount(saved);
                return;
            }
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ColorCodec.toArgb(((Background) element).color));
            canvas.drawPath(outline, paint);
            scope.drawContent();
        }

        @Override
        public boolean shouldAutoInvalidate() {
            return false;
        }
    }

    /** Compose's ScrollState as a modifier element: value is the scroll offset in pixels. */
    public static final class Scroll implements UiModifier {
        public int value;
    }
}
