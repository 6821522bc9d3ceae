// Stand-in for Compose's DrawStyle (the Fill / Stroke base); the chrome composables also pass their color palette under this name.
package unnamed;

public class DrawStyle {
    // Palette colors, packed Compose colors; zero (transparent) for a plain fill or stroke style.
    public final long surfaceColor;
    public final long contentColor;
    public final long secondaryColor;
    public final long accentColor;
    public final long shadowColor;
    public final long fillColor;
    public final long strokeColor;
    public final long brush;

    /** A plain fill or stroke style. */
    public DrawStyle() {
        this(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
    }

    public DrawStyle(long surfaceColor, long contentColor, long secondaryColor, long accentColor,
                     long shadowColor, long fillColor, long strokeColor, long brush) {
        this.surfaceColor = surfaceColor;
        this.contentColor = contentColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.shadowColor = shadowColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.brush = brush;
    }

    /** Compose's derivedStateOf, flattened here for the text paint's shader. */
    public static ShaderState derivedState(Computation calculation) {
        return new ShaderState(calculation);
    }
}
