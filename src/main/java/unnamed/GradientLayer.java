/*
 * Serves as the composable lambda of a gradient surface's content layer. g calls content with the
 * composer and passes on only part of the changed flags.
 */
package unnamed;

/**
 * The content layer of a gradient surface, as a composable (composer, changed): kind 0, the only
 * one created, composes the content; colors are kept for the layer, which draws nothing itself.
 */
public final class GradientLayer implements hb0 {
    public final int kind;
    public final ComposableBlock content;
    public final ColorSet colors;

    public GradientLayer(int kind, ComposableBlock content, ColorSet colors) {
        this.kind = kind;
        this.content = content;
        this.colors = colors;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // The mask 14 keeps bits 1 to 3 of changed and clears bit 0 and every higher bit; for
        // example, 22 (binary 10110) becomes 6.
        content.invoke(composer, ((Number) changed).intValue() & 14);
        return r92.a;
    }
}
