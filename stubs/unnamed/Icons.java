// Stand-in for Material's Icon(imageVector) with the few icons the shelf shows (close, settings, add), drawn as strokes in a 24dp box.
package unnamed;

import android.graphics.Paint;

public final class Icons {
    private static final int CLOSE = 0;
    private static final int SETTINGS = 1;
    private static final int ADD = 2;

    private Icons() {
    }

    public static void close(Composer composer) {
        // The colour is fixed at opaque black here, where Material's Icon tints with the current
        // content colour unless given a tint.
        icon(CLOSE, 0xFF000000L << 32, composer);
    }

    public static void settings(Composer composer) {
        icon(SETTINGS, 0xFF000000L << 32, composer);
    }

    public static void add(long color, Composer composer) {
        icon(ADD, color, composer);
    }

    private static void icon(int kind, long color, Composer composer) {
        composer.startReplaceGroup(-1105620357 + kind);
        Modifier2 drawing = Lookup.squareSize(EmptyModifier.INSTANCE, 24.0F).then(new NodeEmitter.DrawElement(scope -> {
            DrawScope2 draw = (DrawScope2) scope;
            android.graphics.Canvas canvas = NodeEmitter.canvas(draw);
            float w = NodeEmitter.width(draw);
            float h = NodeEmitter.height(draw);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor((int) (color >>> 32));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(w / 12.0F);
            paint.setStrokeCap(Paint.Cap.ROUND);
            float m = w * 0.25F;
            switch (kind) {
                case CLOSE:
                    canvas.drawLine(m, m, w - m, h - m, paint);
                    canvas.drawLine(w - m, m, m, h - m, paint);
                    break;
                case SETTINGS:
                    canvas.drawCircle(w / 2, h / 2, w * 0.14F, paint);
                    canvas.drawCircle(w / 2, h / 2, w * 0.3F, paint);
                    break;
                default:
                    canvas.drawLine(w / 2, m, w / 2, h - m, paint);
                    canvas.drawLine(m, h / 2, w - m, h / 2, paint);
                    break;
            }
            return kotlin.Unit.INSTANCE;
        }));
        NodeEmitter.layout(composer, new SizedPolicy(24.0F, 24.0F), drawing, null);
        composer.endGroup(false);
    }

    /** A leaf measured at a fixed dp size. */
    public static final class SizedPolicy implements MeasurePolicy {
        public final float width;
        public final float height;

        public SizedPolicy(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public MeasureResult measure(LayoutScope scope, java.util.List measurables, long constraints) {
            return NodeEmitter.fixedSize(Math.round(width * scope.getDensity()), Math.round(height * scope.getDensity()))
                    .measure(scope, measurables, constraints);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SizedPolicy && ((SizedPolicy) other).width == width && ((SizedPolicy) other).height == height;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Float.hashCode(height);
        }
    }
}
