/*
 * Drawing callback for a DrawScope; the constructor's mode picks one of three fixed pictures
 * coloured from a DrawStyle. Mode 0 stacks full-width horizontal bands at the top. Mode 1 draws
 * two vertical lines near the left edge and a filled triangle with an edge line at the top-right
 * corner. Any other mode draws one inset horizontal line near the bottom. All lengths pass through
 * toPx, so the figures scale with density. Points and sizes are longs holding x or width in the
 * high 32 bits and y or height in the low 32 bits, as float bits.
 */
package unnamed;

import kotlin.Unit;

public final class ShapeDrawFunction implements Mapper {
    public final int mode;
    public final DrawStyle style;

    public ShapeDrawFunction(DrawStyle style, int mode) {
        this.mode = mode;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DrawStyle style = this.style;
        switch (mode) {
            case 0:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    // Band 1 uses the shadow colour at 9% alpha, starts at the origin, spans the
                    // full width and is toPx(1) tall.
                    long shadow = Color.withAlpha(0.09F, style.shadowColor);
                    float width = Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32));
                    float height = drawScope.toPx(1.0F);
                    DrawScope.drawRect(drawScope, shadow, 0L,
                            (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(height) & 0xFFFFFFFFL, 0.0F, null, 122);
                    // Band 2 starts toPx(1) down and is toPx(5) tall, ending where band 3 begins;
                    // at density 2 it spans y 2 to 12.
                    long fillColor = style.fillColor;
                    float top = drawScope.toPx(1.0F);
                    long zeroBits = Float.floatToRawIntBits(0.0F);
                    long topLeft = Float.floatToRawIntBits(top) & 0xFFFFFFFFL | zeroBits << 32;
                    float width1 = Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32));
                    float height1 = drawScope.toPx(5.0F);
                    DrawScope.drawRect(drawScope, fillColor, topLeft,
                            (long) Float.floatToRawIntBits(width1) << 32
                            | Float.floatToRawIntBits(height1) & 0xFFFFFFFFL, 0.0F, null, 120);
                    // Band 3 sits at toPx(6) to toPx(7), using the shadow colour at 16% alpha,
                    // directly below the fill.
                    long shadow1 = Color.withAlpha(0.16F, style.shadowColor);
                    float top1 = drawScope.toPx(6.0F);
                    long topLeft1 = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top1) & 0xFFFFFFFFL;
                    float width2 = Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32));
                    float height2 = drawScope.toPx(1.0F);
                    DrawScope.drawRect(drawScope, shadow1, topLeft1,
                            (long) Float.floatToRawIntBits(width2) << 32
                            | Float.floatToRawIntBits(height2) & 0xFFFFFFFFL, 0.0F, null, 120);
                    // Band 4 at toPx(7) to toPx(8) uses a fixed colour literal at 7% alpha instead
                    // of a DrawStyle colour.
                    long shadow2 = Color.withAlpha(0.07F, ColorCodec.fromLong(4279579211L));
                    float top2 = drawScope.toPx(7.0F);
                    long topLeft2 = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top2) & 0xFFFFFFFFL;
                    float width3 = Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32));
                    float height3 = drawScope.toPx(1.0F);
                    DrawScope.drawRect(drawScope, shadow2, topLeft2,
                            (long) Float.floatToRawIntBits(width3) << 32
                            | Float.floatToRawIntBits(height3) & 0xFFFFFFFFL, 0.0F, null, 120);
                    return unit;
                }
            case 1:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    // The accent colour at 48% alpha is shared by this vertical line and the
                    // corner edge drawn last.
                    long withAlpha = Color.withAlpha(0.48F, style.accentColor);
                    // Vertical line at x = toPx(7), running from y 0 to the full height, toPx(1)
                    // wide.
                    long start = (long) Float.floatToRawIntBits(drawScope.toPx(7.0F)) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL;
                    float x = drawScope.toPx(7.0F);
                    float height = Float.intBitsToFloat((int) (drawScope.getSizePacked() & 0xFFFFFFFFL));
                    DrawScope.drawLine(drawScope, withAlpha, start,
                            (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(height) & 0xFFFFFFFFL, drawScope.toPx(1.0F), 0, 496);
                    // Second vertical line at x = toPx(10), stroke colour at 3.5% alpha, toPx(2)
                    // wide.
                    long stroke = Color.withAlpha(0.035F, style.strokeColor);
                    long start1 = (long) Float.floatToRawIntBits(drawScope.toPx(10.0F)) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL;
                    float x1 = drawScope.toPx(10.0F);
                    float height1 = Float.intBitsToFloat((int) (drawScope.getSizePacked() & 0xFFFFFFFFL));
                    DrawScope.drawLine(drawScope, stroke, start1,
                            (long) Float.floatToRawIntBits(x1) << 32
                            | Float.floatToRawIntBits(height1) & 0xFFFFFFFFL, drawScope.toPx(2.0F), 0, 496);
                    // Triangle (w−c, 0), (w−c, c), (w, c) with c = toPx(24); width 300 and c 48
                    // give (252,0), (252,48), (300,48).
                    float corner = drawScope.toPx(24.0F);
                    Path path = PathFactory.create();
                    path.moveTo(Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) - corner, 0.0F);
                    path.lineTo(Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) - corner, corner);
                    path.lineTo(Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)), corner);
                    path.close();
                    DrawScope.drawPath(drawScope, path, style.brush, null, 60);
                    // Line along the triangle's lower edge from (w−c, c) to (w, c) in the 48%
                    // accent colour.
                    DrawScope.drawLine(drawScope, withAlpha,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) - corner) << 32
                            | Float.floatToRawIntBits(corner) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32))) << 32
                            | Float.floatToRawIntBits(corner) & 0xFFFFFFFFL, drawScope.toPx(1.0F), 0, 496);
                    return unit;
                }
            default:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    // y lies toPx(8) above the bottom; height 100 at density 2 gives y 84.
                    float y = Float.intBitsToFloat((int) (drawScope.getSizePacked() & 0xFFFFFFFFL)) - drawScope.toPx(8.0F);
                    long color = Color.withAlpha(0.5F, style.accentColor);
                    long xBits = Float.floatToRawIntBits(drawScope.toPx(14.0F));
                    // Horizontal line at y, inset toPx(14) from both sides, accent colour at 50%
                    // alpha, toPx(1) wide.
                    DrawScope.drawLine(drawScope, color, Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) - drawScope.toPx(14.0F)) << 32
                            | Float.floatToRawIntBits(y) & 0xFFFFFFFFL, drawScope.toPx(1.0F), 0, 496);
                    return unit;
                }
        }
    }
}
