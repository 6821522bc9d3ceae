// Stand-in for Compose's BasicText for plain text: a layout node sized to the text (measured with an Android Paint) that draws it, in one line or wrapped.
package unnamed;

import android.graphics.Paint;
import java.util.Map;

public final class PlainText {
    private PlainText() {
    }

    /** Text(text, modifier) at sizeSp with colour argb, in one line. */
    public static void show(String text, float sizeSp, int argb, Modifier2 modifier, ComposerHandle composer) {
        show(text, sizeSp, argb, modifier, composer, false);
    }

    /** As show; with wrap, a text wider than the width it may take breaks into lines (StaticLayout). */
    public static void show(String text, float sizeSp, int argb, Modifier2 modifier, ComposerHandle composer, boolean wrap) {
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LOCAL_DENSITY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(sizeSp * density.getFontScale() * density.getDensity());
        paint.setColor(argb);
        composer.startReplaceGroup(1129845110);
        LocalMap localMap = composer.currentCompositionLocalMap();
        NodeFactory factory = NodeOps.factory();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        android.text.StaticLayout[] lines = new android.text.StaticLayout[1];
        MeasurePolicy policy = (scope, measurables, constraints) -> {
            int maxWidth = PackedConstraints.maxWidth(constraints);
            lines[0] = null;
            // Lines break only with wrap, when the text measured as one line is wider than
            // maxWidth, and only then at newlines too; Compose's BasicText soft-wraps by default
            // and always breaks at newlines.
            if (wrap && maxWidth != Integer.MAX_VALUE && paint.measureText(text) > maxWidth) {
                lines[0] = android.text.StaticLayout.Builder.obtain(text, 0, text.length(), new android.text.TextPaint(paint), maxWidth).build();
                return scope.resolve(maxWidth, ConstraintsUtils.constrainHeight(lines[0].getHeight(), constraints), (Map) EmptyMap.INSTANCE,
                        placementScope -> kotlin.Unit.INSTANCE);
            }
            int width = ConstraintsUtils.constrainWidth((int) Math.ceil(paint.measureText(text)), constraints);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            int height = ConstraintsUtils.constrainHeight((int) Math.ceil(metrics.descent - metrics.ascent), constraints);
            Mapper placement = placementScope -> kotlin.Unit.INSTANCE;
            return scope.resolve(width, height, (Map) EmptyMap.INSTANCE, placement);
        };
        Mapper draw = scope -> {
            DrawScope2 drawScope = (DrawScope2) scope;
            if (lines[0] != null) {
                lines[0].draw(drawScope.canvasScope.drawContext.canvas.nativeCanvas);
            } else {
                drawScope.canvasScope.drawContext.canvas.nativeCanvas.drawText(text, 0.0F, -paint.getFontMetrics().ascent, paint);
            }
            drawScope.drawContent();
            return kotlin.Unit.INSTANCE;
        };
        Updaters.set(NodeOps.measurePolicySetter(), composer, policy);
        Updaters.set(NodeOps.localMapSetter(), composer, localMap);
        Updaters.set(NodeOps.modifierSetter(), composer, Closeables.materialize(composer, DrawModifiers.drawWith(modifier, draw)));
        composer.endNode();
        composer.endReplaceGroup();
    }
}
