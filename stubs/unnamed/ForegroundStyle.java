// Stand-in for Compose's TextForegroundStyle: how a text's glyphs are filled (a brush with an alpha, or a color).
package unnamed;

public interface ForegroundStyle {
    float getAlpha();

    Brush getBrush();

    /** The style's solid color; Color.UNSPECIFIED when it paints with a brush. */
    long getUnspecifiedSize();
}
