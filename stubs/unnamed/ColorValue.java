// Stand-in for Compose's Color companion as the shelf host uses it: packed sRGB colours (ARGB in the high 32 bits) and Color.copy(alpha).
package unnamed;

public final class ColorValue {
    /** The colour-space id of packed sRGB colours (the low bits). */
    public static final int TYPE = 0;
    public static final long BLACK = 0xFF000000L << 32;

    private ColorValue() {
    }

    /** Color.copy(alpha = alpha) for an sRGB colour: the alpha byte is replaced. */
    public static long withAlpha(float alpha, long color) {
        long alphaByte = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (color & 0x00FFFFFFFFFFFFFFL) | (alphaByte << 56);
    }
}
