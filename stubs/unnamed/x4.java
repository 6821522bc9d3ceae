// Stand-in for small flattened Compose/AndroidX helpers under an obfuscated name; p is ColorSpace.connect(source, destination).
package unnamed;

public final class x4 {
    private x4() {
    }

    public static zp p(cm source, cm destination) {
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
        Object remembered = composer.P();
        if (!(remembered instanceof Scroll)) {
            remembered = new Scroll();
            composer.k0(remembered);
        }
        return (Scroll) remembered;
    }

    /** Modifier.verticalScroll(state). */
    public static hy0 M(hy0 modifier, Scroll state) {
        return modifier.c(state);
    }

    /** Compose's BackgroundElement. */
    public static final class Background implements UiModifier {
        public final long color;
        public final ng shape;

        public Background(long color, ng shape) {
            this.color = color;
            this.shape = shape;
        }
    }

    /** Compose's clip to a shape. */
    public static final class Clip implements UiModifier {
        public final ng shape;

        public Clip(ng shape) {
            this.shape = shape;
        }
    }

    /** Compose's ScrollState as a modifier element: value is the scroll offset in pixels. */
    public static final class Scroll implements UiModifier {
        public int value;
    }
}
