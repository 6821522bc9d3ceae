/*
 * Draws one frame of the indeterminate circular progress from animated values read at draw time.
 * It unpacks the size, derives the arc's angle and the angle of the gap, and turns the canvas
 * about the centre. It then draws the track first and the arc over it with
 * CircularProgressKt.drawIndeterminateArc. save and restore bracket the turn, so other drawing in
 * the scope is not rotated.
 */
package unnamed;

/**
 * The draw block of the indeterminate circular progress: turned by both rotations about the centre,
 * the arc of sweep times 360 degrees from 0, and the track over the rest of the circle, parted from
 * the arc by the gap on each side.
 */
public final class ProgressDrawer implements Mapper {
    public final AnimatedFloat sweep;
    public final int strokeCap;
    public final float gapSize;
    public final float strokeWidth;
    public final AnimatedFloat rotation;
    public final AnimatedFloat baseRotation;
    public final long trackColor;
    public final Shadow stroke;
    public final long color;

    public ProgressDrawer(AnimatedFloat sweep, int strokeCap, float gapSize, float strokeWidth, AnimatedFloat rotation, AnimatedFloat baseRotation, long trackColor,
            Shadow stroke, long color) {
        this.sweep = sweep;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.strokeWidth = strokeWidth;
        this.rotation = rotation;
        this.baseRotation = baseRotation;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.color = color;
    }

    @Override
    public Object invoke(Object value) {
        DrawScope scope = (DrawScope) value;
        long size = scope.getSize();
        // The size is a packed long: the width's float bits sit in the high 32 bits and the
        // height's in the low 32 bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // A sweep of 0.25 gives a 90-degree arc.
        float sweepAngle = sweep.getValue() * 360.0F;
        // A round or square cap reaches half the stroke past each end of the arc, so the gap grows by
        // the stroke width to stay visible (cap 0 is butt).
        float adjustedGap = strokeCap == 0 || height > width ? gapSize : gapSize + strokeWidth;
        // The gap in dp as an angle of the circle's circumference in dp.
        float gapSweep = adjustedGap / (float) (Math.PI * (width / scope.getDensity())) * 360.0F;
        // The track's gap is never larger than the arc: a 10-degree arc with a 19-degree gap
        // leaves gaps of 10.
        float trackGap = Math.min(sweepAngle, gapSweep);
        DrawCanvas canvas = scope.getDrawContext().getCanvas();
        canvas.save();
        // Translating, rotating and translating back turns the canvas about the centre rather than
        // about the top-left corner.
        canvas.translate(width / 2.0F, height / 2.0F);
        canvas.rotate(rotation.getValue() + baseRotation.getValue());
        canvas.translate(-width / 2.0F, -height / 2.0F);
        // With a 90-degree arc and 10-degree gaps, the track starts at 100 and spans 250 degrees,
        // ending 10 degrees before the arc's start.
        CircularProgressKt.drawIndeterminateArc(scope, sweepAngle + trackGap, 360.0F - sweepAngle - trackGap * 2.0F, trackColor, stroke);
        CircularProgressKt.drawIndeterminateArc(scope, 0.0F, sweepAngle, color, stroke);
        canvas.restore();
        return kotlin.Unit.INSTANCE;
    }
}
