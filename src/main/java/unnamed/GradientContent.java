/*
 * Composable block that applies the body text style from the current TypeScale and wraps the given
 * content and colors in a GradientLayer. It then hands duration, style and wrapper to vy.c.
 */
package unnamed;

public final class GradientContent implements hb0 {
    public final long duration;
    public final ColorSet colors;
    public final ComposableBlock content;

    public GradientContent(long duration, ColorSet colors, ComposableBlock content) {
        this.duration = duration;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        yb0 composer = (yb0) obj;
        int intValue = ((Number) obj2).intValue();
        // The branch depends on composer.S, which gets bit 0 of the flags and whether the low two
        // bits differ from 2. Flags 2 give S(0, false), flags 3 give S(1, true). When S is false,
        // only composer.V runs.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            m52 textStyle = ((TypeScale) composer.j(TypeScaleLocal.current)).body;
            ColorSet colors = this.colors;
            ComposableBlock content = this.content;
            // 417635459 is the fixed key given to oo1.N for this wrapper.
            ComposableBlock wrapped = oo1.N(417635459, new GradientLayer(0, content, colors), composer);
            vy.c(this.duration, textStyle, wrapped, composer, 384);
        } else {
            composer.V();
        }
        return r92.a;
    }
}
