/*
 * Draws one hairline, one density unit thick, across the full width of the canvas scope taken from
 * the DrawScope2 argument; its centre sits half a unit below the top, so the whole stroke stays on
 * the surface.
 */
package unnamed;

/**
 * Draws behind a themed surface, chosen by kind: 1 marks the top edge of the insert panel's paper
 * with a hairline in the theme's outline colour.
 */
public final class ThemeDrawLambda implements Mapper {
    public final PanelColors theme;
    public final int kind;

    public ThemeDrawLambda(PanelColors theme, int kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        switch (kind) {
            case 1: {
                DrawScope scope = ((DrawScope2) scopeArg).canvasScope;
                // The size packs the width's float bits in its high 32 bits, and the unsigned
                // shift brings them down before the int cast.
                float width = Float.intBitsToFloat((int) (scope.getSize() >>> 32));
                float y = scope.getDensity() / 2.0F;
                CanvasScope.drawLineColor(scope, theme.outlineColor, offset(0.0F, y), offset(width, y), scope.getDensity(), 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ThemeDrawLambda kind " + kind);
        }
    }

    // A Compose Offset: x's float bits high, y's low.
    private static long offset(float x, float y) {
        // The mask stops y's bits from sign-extending over x: a negative y has its top bit set and
        // would otherwise fill the high word with ones.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
