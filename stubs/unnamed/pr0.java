// Stand-in for draw lambdas under an obfuscated name, chosen by kind: 2 strokes a 1-pixel outline in the scheme's outline-variant color (B) around the text sample.
package unnamed;

public final class pr0 implements db0 {
    public final zl a;
    public final int b;

    public pr0(zl colors, int kind) {
        this.a = colors;
        this.b = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = scope instanceof DrawScope ? (DrawScope) scope
                : scope instanceof DrawScope2 ? ((DrawScope2) scope).canvasScope : null;
        if (drawScope != null) {
            long size = drawScope.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            long end = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            long topRight = (long) Float.floatToRawIntBits(width) << 32;
            long bottomLeft = Float.floatToRawIntBits(height) & 0xffffffffL;
            DrawScope.drawLine(drawScope, a.B, 0L, topRight, 1.0F, 0, 0);
            DrawScope.drawLine(drawScope, a.B, topRight, end, 1.0F, 0, 0);
            DrawScope.drawLine(drawScope, a.B, end, bottomLeft, 1.0F, 0, 0);
            DrawScope.drawLine(drawScope, a.B, bottomLeft, 0L, 1.0F, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
