// Stand-in for Material 3's Text composable under its obfuscated name: b is Text(text, modifier, color, fontSize, fontWeight,
// fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) with Compose's flag arguments.
package unnamed;

public final class u42 {
    private u42() {
    }

    public static void b(String text, hy0 modifier, long color, long fontSize, v90 fontWeight, y80 fontFamily,
            long letterSpacing, l22 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            m52 style, yb0 composer, int changed, int changed1, int defaults) {
        composer.b0(-2055108902);
        // Unspecified (0) color and size fall back to the style's, then to black and 14 sp.
        long resolvedColor = color != 0L ? color : style != null && style.color != 0L ? style.color : 0xFF000000L << 32;
        long resolvedSize = fontSize != 0L ? fontSize : style != null ? style.fontSize : 0L;
        float sizeSp = resolvedSize != 0L ? Float.intBitsToFloat((int) resolvedSize) : 14.0F;
        int argb = (int) (resolvedColor >>> 32);
        // Weight, family, spacing, alignment, line height, overflow, wrap and line limits are
        // dropped here; Material 3's Text applies them all.
        PlainText.show(text, sizeSp, argb, modifier != null ? modifier : EmptyModifier.INSTANCE, composer, true);
        composer.p(false);
    }
}
