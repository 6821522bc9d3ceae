// Stand-in for Kotlin's string template concatenation (a text followed by a number) called as a static.
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static String join(String text, int value) {
        return text + value;
    }

    /**
     * Material's Text(text, modifier, color, ..., overflow, softWrap, maxLines, minLines, style): lays
     * the text out with Android's StaticLayout in the style's size and draws it. maxLines of 0 or
     * less means unlimited; overflow 2 ellipsizes the last line.
     */
    public static void text(String text, Modifier2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-2055108902);
        // With no color from the argument or the style this falls back to opaque black, where
        // Material's Text takes LocalContentColor.
        long resolvedColor = color != 0L && color != TextStyle.UNSPECIFIED_COLOR ? color
                : style != null && style.color != TextStyle.UNSPECIFIED_COLOR ? style.color : 0xFF000000L << 32;
        long size = fontSize != 0L ? fontSize : style != null ? style.fontSize : TextStyle.UNSPECIFIED_UNIT;
        float sp = (size & 0xFF00000000L) == 0x100000000L ? Float.intBitsToFloat((int) size) : 14.0F;
        // Only the style's bold weight counts, drawn as fake bold; the fontWeight argument and
        // other weights are ignored, unlike Material's Text.
        boolean bold = style != null && style.fontWeight != null && style.fontWeight.equals(FontWeight.BOLD);
        android.text.StaticLayout[] laidOut = new android.text.StaticLayout[1];
        // fontStyle, letterSpacing, textDecoration, lineHeight, softWrap and minLines are never
        // applied here.
        MeasurePolicy policy = (scope, measurables, constraints) -> {
            android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(sp * scope.getFontScale() * scope.getDensity());
            paint.setColor((int) (resolvedColor >>> 32));
            paint.setFakeBoldText(bold);
            int maxWidth = PackedConstraints.maxWidth(constraints);
            int available = maxWidth == Integer.MAX_VALUE ? (int) Math.ceil(android.text.Layout.getDesiredWidth(text, paint)) : maxWidth;
            android.text.StaticLayout.Builder builder = android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint,
                    Math.max(available, 0));
            if (maxLines > 0) {
                builder.setMaxLines(maxLines);
            }
            if (overflow == 2) {
                builder.setEllipsize(android.text.TextUtils.TruncateAt.END);
            }
            android.text.StaticLayout layout = builder.build();
            laidOut[0] = layout;
            int width = 0;
            for (int i = 0; i < layout.getLineCount(); i++) {
                width = Math.max(width, (int) Math.ceil(layout.getLineWidth(i)));
            }
            return NodeEmitter.fixedSize(width, layout.getHeight()).measure(scope, measurables, constraints);
        };
        Modifier2 drawing = modifier.then(new NodeEmitter.DrawElement(scope -> {
            if (laidOut[0] != null) {
                laidOut[0].draw(NodeEmitter.canvas((DrawScope2) scope));
            }
            return kotlin.Unit.INSTANCE;
        }));
        NodeEmitter.layout(composer, policy, drawing, null);
        composer.endGroup(false);
    }
}
