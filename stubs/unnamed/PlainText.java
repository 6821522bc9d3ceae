// Stand-in for Compose's BasicText for one plain line: a layout node sized to the text (measured with an Android Paint) that draws it.
package unnamed;

import android.graphics.Paint;
import java.util.Map;

public final class PlainText {
    private PlainText() {
    }

    /** Text(text, modifier) at sizeSp with colour argb. */
    public static void show(String text, float sizeSp, int argb, Modifier2 modifier, ComposerHandle composer) {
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
        MeasurePolicy policy = (scope, measurables, constraints) -> {
            int width = ConstraintsUtils.constrainWidth((int) Math.ceil(paint.measureText(text)), constraints);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            int height = ConstraintsUtils.constrainHeight((int) Math.ceil(metrics.descent - metrics.ascent), constraints);
            Mapper placement = placementScope -> kotlin.Unit.INSTANCE;
            return scope.resolve(width, height, (Map) EmptyMap.INSTANCE, placement);
        };
        Mapper draw = scope -> {
            DrawScope2 drawScope = (DrawScope2) scope;
            drawScope.canvasScope.drawContext.canvas.nativeCanvas.drawText(text, 0.0F, -paint.getFontMetrics().ascent, paint);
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
