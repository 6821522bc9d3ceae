// Stand-in for Compose's ShadowKt (L is Modifier.shadow with its defaults) and Kotlin's requireNotNull (l) under an obfuscated facade name.
package unnamed;

public final class i00 {
    private i00() {
    }

    public static void l(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor); mask bits 4..16 take the defaults (black shadows, clip when elevated). */
    public static hy0 L(hy0 modifier, float elevation, ng shape, long ambientColor, long spotColor, int mask) {
        long ambient = (mask & 8) != 0 ? m82.d(0xFF000000) : ambientColor;
        long spot = (mask & 16) != 0 ? m82.d(0xFF000000) : spotColor;
        // This adds the element even at zero elevation, whereas Compose's shadow returns the
        // modifier unchanged when elevation is not positive and clip is false.
        return modifier.c(new Shadow(elevation, shape, elevation > 0.0F, ambient, spot));
    }

    /** The shadow element: elevation in dp, the shape it follows, its clip and colors. */
    public static final class Shadow implements UiModifier {
        public final float elevation;
        public final ng shape;
        public final boolean clip;
        public final long ambientColor;
        public final long spotColor;

        public Shadow(float elevation, ng shape, boolean clip, long ambientColor, long spotColor) {
            this.elevation = elevation;
            this.shape = shape;
            this.clip = clip;
            this.ambientColor = ambientColor;
            this.spotColor = spotColor;
        }
    }
}
