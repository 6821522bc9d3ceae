/*
 * Renders annotations into rectangles of a DrawScope and layers shadows, gradient strips and edge
 * lines around them. drawRangeBars is the broad entry point: it picks the main content from the
 * Mode ordinal, overlays the state's annotation clipped to its visible outline, adds gutter
 * shading in an open spread, and finally either animates a SpanAnnotation as a horizontally
 * squashed fold or hands the state to drawCurveSeries. drawCurveSeries splits the curled region
 * into strips, each with its own affine transform, and paints them through drawClippedPath, which
 * like every annotation draw in the class ends in the drawElement type dispatcher. Points and
 * sizes travel as longs with the x float bits in the high 32 bits and y in the low 32 bits. Canvas
 * clips and matrix changes sit inside a save and a restore of the draw context's state and size,
 * and the static CurveSolver is shared across calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members: three colour fields, the shared solver and the drawing methods, which
 * call one another directly.
 */
public abstract class ChartPainter {

    /**
     * Dispatches on the annotation's kind. The two singleton annotations draw a page curl in a
     * fixed colour, a Page draws its surface, and a SpanAnnotation draws either a plain curl or a
     * cover and then its label on top. Only Page content, the cover and the span label use the
     * alpha, and flags bit 8 overrides it to 1. Example: callers passing flags 24 (16 + 8) with
     * alpha 0 get full opacity, while flags 16 keeps the passed alpha, such as 0.055 for a Page
     * from drawClippedPath. Other flag bits are not read here.
     */
    public static void drawElement(DrawScope scope, Annotation annotation, Rect2 bounds, Side side, float alpha, int flags) {

        float effectiveAlpha;
        effectiveAlpha = (flags & 8) != 0 ? 1f : alpha;
        // Equality with the shared singleton instances is tested before any type check, so these
        // two always win over the instanceof branches below.
        if (Equality.areEqual(annotation, NoneAnnotation.INSTANCE)) {
            PageDrawer.drawPageCurl(scope, bounds, side, PageDrawer.whiteColor);
            return;
        }
        if (Equality.areEqual(annotation, DefaultAnnotation.INSTANCE)) {
            PageDrawer.drawPageCurl(scope, bounds, side, PageDrawer.shadowColor);
            return;
        }
        if (annotation instanceof Page) {
            Page valueAnnotation = (Page) annotation;
            // The trailing true here and false for the span label below is the only difference
            // between the two drawPage calls in this method.
            PageDrawer.drawPage(scope, valueAnnotation.surface, bounds, side, effectiveAlpha, true);
            return;
        }
        if (annotation instanceof SpanAnnotation) {
            SpanAnnotation span = (SpanAnnotation) annotation;
            BookCover style = span.style;
            Label label = span.label;
            // A plain span with no label collapses to a flat curl, dark or white by the style's
            // dark flag; a label forces the cover path even when plain is set, so the label always
            // has a cover under it.
            if (span.plain && (label == null)) {
                long plainColor = (style.dark) ? PageDrawer.shadowColor : Color.WHITE;
                PageDrawer.drawPageCurl(scope, bounds, side, plainColor);
            } else {
                CoverSide anchor = span.anchor;
                // The boolean is true for RIGHT and for SINGLE alike, since only LEFT gives false.
                CoverPainter.drawCover(scope, style, bounds, anchor, (side != Side.LEFT), effectiveAlpha);
            }
            // The label is drawn after the background, so it lands on top of the curl or cover.
            if (label == null) {
                return;
            }
            PageDrawer.drawPage(scope, label, bounds, side, effectiveAlpha, false);
            return;
        }
        // Reached by an annotation that matches neither singleton and is neither a Page nor a
        // SpanAnnotation.
        Assertions.noWhenBranchMatched();
    }

    /**
     * Draws a rounded drop shadow offset from bounds and then the annotation over it at full
     * opacity. A null annotation draws nothing at all, not even the shadow.
     */
    public static final void drawBoxedElement(DrawScope scope, Annotation annotation, Rect2 bounds, Side side) {
        if (annotation == null) {
            return;
        }
        // The corner radius is 2.5% of the shorter side: a 200 by 300 rectangle gets a radius of
        // 5.
        float radius = Math.min(bounds.right - bounds.left, (bounds.bottom - bounds.top)) * 0.025f;
        long shadowColor = Color.withAlpha(0.31f, Color.BLACK);
        // The shadow's top-left is shifted 2 left and 10 down. The y bits are masked to 32 bits
        // because the int is sign-extended when widened to long, and any negative y would
        // otherwise overwrite the x stored in the high half.
        long topLeft = (long) Float.floatToRawIntBits(bounds.left - 2.0f) << 32 | Float.floatToRawIntBits(bounds.top + 10.0f) & 4294967295L;
        // The radius is packed into both halves, giving equal horizontal and vertical corner
        // radii; the shadow keeps the full bounds size.
        DrawScope.drawRoundRect(scope, shadowColor, topLeft,
                bounds.getSize(),
                ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L),
                null,
                240);
        // Flags 24 include bit 8, so drawElement ignores the 0 alpha and draws at 1.
        ChartPainter.drawElement(scope, annotation, bounds, side, 0.0f, 24);
    }

    /**
     * Shared by every drawCurveSeries call; its epsilon sets the geometry thresholds and its trim
     * method cuts the curl outline, so any state it keeps is shared across calls too.
     */
    public static final CurveSolver solver = new CurveSolver();

    /**
     * Middle stop of the three-colour body gradient in drawRangeBars.
     */
    public static final long colorDark = ColorCodec.fromArgb(4280036928L);

    /**
     * First stop of the body gradient in drawRangeBars.
     */
    public static final long colorNeutral = ColorCodec.fromArgb(4282540152L);

    /**
     * Base colour of the edge bars in drawRangeBars and of the lines drawn by drawTick.
     */
    public static final long colorLight = ColorCodec.fromArgb(4290295992L);

    /**
     * Paints one curl step in layers, each over the earlier ones: a gradient shadow strip along
     * the fold edge, the page content (as curled strips when a curl band can be built, otherwise
     * the whole outline), a gloss gradient over the outline, an outline tint, a crest strip across
     * the edge and a bowed highlight. It draws nothing when the outline has fewer than three
     * points. Any failure, checked or not, leaves through sneakyThrow unchanged.
     */
    public static final void drawCurveSeries(DrawScope scope, SeriesState state) {
        try {
            // Boxed so they can be passed straight to ColorStop as the first and last gradient
            // offsets.
            Float one = 1.0F;
            Float zero = 0.0F;
            CurveData data = state.data;
            Transform frontTransform = data.frontTransform;
            Transform backTransform = data.backTransform;
            Rect2 bounds = state.bounds;
            PointList outline = data.outline;
            double progress = data.progress;
            VectorSet edge = data.edge;
            Vec2 direction = edge.direction;
            Vec2 edgeEnd = edge.end;
            Vec2 edgeStart = edge.start;
            if (outline.points.size() < 3) {
                return;
            }
            // The outline path is built once and reused for the gloss gradient and the outline
            // tint at the end.
            Path outlinePath = ChartPainter.buildPath(outline);
            // start and end are the fold edge's endpoints as packed offsets; their unpacked halves
            // below give the edge midpoint and the highlight curve's ends.
            long start = ColorCodec.toOffset(edgeStart);
            long end = ColorCodec.toOffset(edgeEnd);
            float progressF = (float) progress;
            float width = bounds.right - bounds.left;
            int startXBits = (int) (start >> 32);
            float startX = Float.intBitsToFloat(startXBits);
            int endXBits = (int) (end >> 32);
            // mid, the midpoint of the edge, anchors the shadow, gloss and crest gradients and the
            // highlight's control point.
            float midX = (Float.intBitsToFloat(endXBits) + startX) * 0.5F;
            int startYBits = (int) (start & 0xffffffffL);
            float startY = Float.intBitsToFloat(startYBits);
            int endYBits = (int) (end & 0xffffffffL);
            float midY = (Float.intBitsToFloat(endYBits) + startY) * 0.5F;
            long mid = (long) Float.floatToRawIntBits(midX) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL;
            // normal is direction converted to a packed offset; every offset below scales it, so
            // its length sets the real distances.
            long normal = ColorCodec.toOffset(direction);
            float density = scope.getDensity();
            double widthValue = width;
            double densityValue = density;
            Double widthBox = widthValue;
            // Width and density must be finite and positive, otherwise 1.0 is used so every size
            // derived from them stays finite. Boxing to null is how a rejected value is marked;
            // NaN also fails because any comparison with NaN is false.
            if (!(Math.abs(widthValue) <= Double.MAX_VALUE) || !(widthValue > 0.0)) {
                widthBox = null;
            }
            double safeWidth = widthBox != null ? widthBox.doubleValue() : 1.0;
            Double densityBox = densityValue;
            if (!(Math.abs(densityValue) <= Double.MAX_VALUE) || !(densityValue > 0.0)) {
                densityBox = null;
            }
            double safeDensity;
            if (densityBox != null) {
                safeDensity = densityBox;
            } else {
                safeDensity = 1.0;
            }
            Double progressBox = progress;
            // Non-finite progress becomes 0 and finite progress is clamped to [0, 1], giving
            // amount, which drives every derived size and alpha below.
            if (!(Math.abs(progress) <= Double.MAX_VALUE)) {
                progressBox = null;
            }
            double amount;
            if (progressBox != null) {
                amount = MathUtils.clampDouble(progressBox, 0.0, 1.0);
            } else {
                amount = 0.0;
            }
            // Example: width 400, density 2 and amount 0.25 give amountRoot 0.5, shadowWidth
            // (0.0175 + 0.018) times 400 = 14.2, crestWidth 2.65, crestAlpha 0.16375 times 0.5 =
            // 0.0819, glossAlpha 0.0475, highlightAlpha 0.0325 and shadowAlpha 0.0706.
            double amountRoot = Math.sqrt(amount);
            double shadowWidth = (0.07 * amount + 0.018) * safeWidth;
            double shadowExtentValue = 3.0 * safeDensity;
            // Takes the larger of the two, so the shadow is at least three density units deep even
            // at amount 0; in the example above 14.2 beats the floor of 6.
            if (!(shadowWidth < shadowExtentValue)) {
                shadowExtentValue = shadowWidth;
            }
            double crestWidth = (1.3 * amount + 1.0) * safeDensity;
            double crestAlpha = (0.17 - 0.025 * amount) * amountRoot;
            double glossAlpha = amountRoot * 0.095;
            double highlightAlpha = amount * 0.13;
            float shadowExtent = (float) shadowExtentValue;
            float shadowAlpha = (float) ((0.15 - 0.035 * amount) * amountRoot);
            float clipLeft = bounds.left;
            float clipTop = bounds.top;
            float clipRight = bounds.right;
            float clipBottom = bounds.bottom;
            GraphicsLayerScope context = scope.getDrawContext();
            long savedSize = context.getSize();
            // The holder call with the bounds and mode 1 sits between this save and
            // GraphicsLayers.restoreState, so whatever it changes applies to the shadow strip
            // only.
            context.getCanvas().save();
            try {
                ((StateHolder) context.transform).drawRect(clipLeft, clipTop, clipRight, clipBottom, 1);
                long baseBlack = Color.BLACK;
                // The shadow fades along the normal: full shadowAlpha at the edge, 66% of it at
                // 0.14, 24% at 0.52 and transparent at the far end.
                long stop0Color = Color.withAlpha(shadowAlpha, baseBlack);
                ColorStop stop0 = new ColorStop(zero, new Color(stop0Color));
                Float stop1Offset = 0.14F;
                long stop1Color = Color.withAlpha(0.66F * shadowAlpha, baseBlack);
                ColorStop stop1 = new ColorStop(stop1Offset, new Color(stop1Color));
                Float stop2Offset = 0.52F;
                long stop2Color = Color.withAlpha(shadowAlpha * 0.24F, baseBlack);
                ColorStop stop2 = new ColorStop(stop2Offset, new Color(stop2Color));
                long baseTransparent = Color.TRANSPARENT;
                // The strip reaches 0.75 behind the edge and shadowExtent in front, and the
                // gradient runs from mid over the same shadowExtent, so the fade ends at the
                // strip's far side.
                ChartPainter.drawShadedLine(scope, start, end, direction, 0.75F, shadowExtent,
                        MultiPolicy.linearGradient(
                                new ColorStop[]{stop0, stop1, stop2, new ColorStop(one, new Color(baseTransparent))},
                                mid,
                                Duration.plus(mid, Duration.times(shadowExtent, normal))));
            } finally {
                // Restores the saved state and size even if building the brush or drawing throws.
                GraphicsLayers.restoreState(context, savedSize);
            }
            // Lower bound for the curl reach, taken from the raw density and width rather than the
            // sanitised copies above. Example: density 2 and width 400 give max(20, 48) = 48.
            double minExtent = Math.max(scope.getDensity() * 10.0F, width * 0.12F);
            CurveSolver curveSolver = ChartPainter.solver;
            // Every "too small" test in the band geometry compares against this solver epsilon.
            double epsilon = curveSolver.epsilon;
            Transform flipTransform = data.flipTransform;
            Vec2 foldEnd = data.foldEnd;
            PointList curlOutline = data.curlOutline;
            Vec2 foldStart = data.foldStart;
            boolean foldStartFinite = foldStart.isFinite();
            PageCurlBandGeometry geometry;
            // Every input to the band geometry must be finite. Any failure along this chain of
            // checks sets geometry to EMPTY, which later makes the content fall back to the whole
            // flat outline.
            if (foldStartFinite && foldEnd.isFinite() && (data.hiddenOutline.isFinite() && data.visibleOutline.isFinite())) {
                boolean curlFinite = curlOutline.isFinite();
                List curlPoints = curlOutline.points;
                if (curlFinite && outline.isFinite()) {
                    double dirY = direction.y;
                    double dirX = direction.x;
                    if (edgeStart.isFinite() && edgeEnd.isFinite() && direction.isFinite() && frontTransform.isFinite()
                            && flipTransform.isFinite() && backTransform.isFinite()
                            && (Math.abs(data.foldProgress) <= Double.MAX_VALUE && Math.abs(progress) <= Double.MAX_VALUE)) {
                        // fold and curl are clamped copies. The band is built only when fold lies
                        // strictly between epsilon and 1 minus epsilon, curl exceeds epsilon and
                        // the curl outline has at least three points.
                        double fold = MathUtils.clampDouble(data.foldProgress, 0.0, 1.0);
                        double curl = MathUtils.clampDouble(data.progress, 0.0, 1.0);
                        if (!(fold <= epsilon) && !(fold >= 1.0 - epsilon) && !(curl <= epsilon) && curlPoints.size() >= 3) {
                            // The curl axis is direction divided by its length; a length at or
                            // below epsilon, or a non-finite one, gives EMPTY instead of a
                            // blown-up unit vector.
                            double length = Math.hypot(dirX, dirY);
                            if (Math.abs(length) <= Double.MAX_VALUE && !(length <= epsilon)) {
                                double unitX = dirX / length;
                                double unitY = dirY / length;
                                Vec2 axis = new Vec2(unitX, unitY);
                                // negUnitY together with unitX forms the perpendicular (minus
                                // unitY, unitX) used in each slice matrix.
                                double negUnitY = -unitY;
                                double halfStartX = foldStart.x * 0.5;
                                double pivotX = foldEnd.x * 0.5 + halfStartX;
                                double halfStartY = foldStart.y * 0.5;
                                double pivotY = foldEnd.y * 0.5 + halfStartY;
                                // The pivot is the midpoint of foldStart and foldEnd; every
                                // projection, cut and slice transform is measured from it.
                                Vec2 pivot = new Vec2(pivotX, pivotY);
                                build: {
                                    if (pivot.isFinite()) {
                                        int capacity = ListUtils.collectionSizeOrDefault(curlPoints);
                                        ArrayList projections = new ArrayList<>(capacity);
                                        Iterator iterator = curlPoints.iterator();
                                        // Each curl point is projected onto the axis from the
                                        // pivot; a single null projection abandons the whole
                                        // geometry through the labelled break.
                                        while (iterator.hasNext()) {
                                            Double projection = CurveSolver.project((Vec2) iterator.next(), pivot, axis);
                                            if (projection == null) {
                                                geometry = PageCurlBandGeometry.EMPTY;
                                                break build;
                                            }
                                            projections.add(projection);
                                        }
                                        // The largest projection is how far the curl outline
                                        // reaches along the axis. An empty list gives null and so
                                        // EMPTY; a negative reach is raised to 0 and then counts
                                        // as empty.
                                        Iterator maxIterator = projections.iterator();
                                        Double maxProjection;
                                        if (!maxIterator.hasNext()) {
                                            maxProjection = null;
                                        } else {
                                            double largest = ((Number) maxIterator.next()).doubleValue();
                                            while (maxIterator.hasNext()) {
                                                largest = Math.max(largest,
                                                        ((Number) maxIterator.next()).doubleValue());
                                            }
                                            maxProjection = largest;
                                        }
                                        if (maxProjection != null) {
                                            double reach = maxProjection;
                                            if (reach < 0.0) {
                                                reach = 0.0;
                                            }
                                            if (reach <= epsilon) {
                                                geometry = PageCurlBandGeometry.EMPTY;
                                            } else {
                                                // reachFloor is 10% of the extent span, raised to at
                                                // least 0, or the reach itself when that product is
                                                // not finite.
                                                double minReach = data.extent.getSpan() * 0.1;
                                                Double minReachBox = minReach;
                                                if (!(Math.abs(minReach) <= Double.MAX_VALUE)) {
                                                    minReachBox = null;
                                                }
                                                double reachFloor;
                                                if (minReachBox != null) {
                                                    reachFloor = minReachBox;
                                                    if (reachFloor < 0.0) {
                                                        reachFloor = 0.0;
                                                    }
                                                } else {
                                                    reachFloor = reach;
                                                }
                                                // minExtent is normalised before use: NaN or
                                                // non-positive becomes 0 and positive infinity
                                                // becomes the current reach.
                                                if (!Double.isNaN(minExtent) && !(minExtent <= 0.0)) {
                                                    if (minExtent == Double.POSITIVE_INFINITY) {
                                                        minExtent = reach;
                                                    } else if (!(Math.abs(minExtent) <= Double.MAX_VALUE)) {
                                                        minExtent = 0.0;
                                                    }
                                                } else {
                                                    minExtent = 0.0;
                                                }
                                                // reach is capped at max(reachFloor, minExtent).
                                                // Example: reach 150, span 400 and minExtent 48 give
                                                // a floor of 40, a limit of 48 and a final reach of
                                                // 48; a reach already under the limit is left as it
                                                // is.
                                                double limit = Math.max(reachFloor, minExtent);
                                                if (!(limit > reach)) {
                                                    reach = limit;
                                                }
                                                if (Math.abs(reach) <= Double.MAX_VALUE && !(reach <= epsilon)) {
                                                    // The arguments are constants, so the slice count is
                                                    // the same on every call.
                                                    int sliceCount = MathUtils.clampInt(12, 8, 12);
                                                    // The tolerance passed to trim grows with reach but
                                                    // is never below epsilon; a non-finite product,
                                                    // including NaN from Math.max, falls back to
                                                    // epsilon.
                                                    double tolerance = Math.max(epsilon, 1e-12 * reach);
                                                    Double toleranceBox = tolerance;
                                                    if (!(Math.abs(tolerance) <= Double.MAX_VALUE)) {
                                                        toleranceBox = null;
                                                    }
                                                    double safeTolerance = toleranceBox != null ? toleranceBox.doubleValue() : epsilon;
                                                    ArrayList slices = new ArrayList<>(sliceCount);
                                                    int next;
                                                    // Slice i covers reach times i/n to reach times (i +
                                                    // 1)/n along the axis; the last slice ends at reach
                                                    // itself so rounding leaves no gap at the far end.
                                                    for (int index = 0; index < sliceCount; index = next) {
                                                        double count = sliceCount;
                                                        double t0 = index / count;
                                                        next = index + 1;
                                                        double t1 = next / count;
                                                        double sliceStart = reach * t0;
                                                        double sliceEnd = index == sliceCount - 1 ? reach : reach * t1;
                                                        double rest0 = 1.0 - t0;
                                                        double twiceCurl = 2.0 * curl;
                                                        // The profile y(t) = 2 curl t (1 − t)² − t is
                                                        // replaced on each slice by its chord: slope is the
                                                        // chord's slope and shift its intercept scaled by
                                                        // reach. Example with curl 0.5 and 12 slices: slice
                                                        // 0 has y(0) = 0 and y(1/12) ≈ −0.0133, so slope ≈
                                                        // −0.160 and shift 0.
                                                        double y0 = twiceCurl * t0 * rest0 * rest0 + -t0;
                                                        double rest1 = 1.0 - t1;
                                                        double slope = (twiceCurl * t1 * rest1 * rest1 + -t1 - y0) / (t1 - t0);
                                                        Double slopeBox = slope;
                                                        if (!(Math.abs(slope) <= Double.MAX_VALUE)) {
                                                            slopeBox = null;
                                                        }
                                                        double safeSlope;
                                                        if (slopeBox != null) {
                                                            safeSlope = slopeBox;
                                                        } else {
                                                            // −1 is the chord slope of y = −t, the profile this
                                                            // formula gives at curl 0.
                                                            safeSlope = -1.0;
                                                        }
                                                        double shift = (y0 - safeSlope * t0) * reach;
                                                        Double shiftBox = shift;
                                                        if (!(Math.abs(shift) <= Double.MAX_VALUE)) {
                                                            shiftBox = null;
                                                        }
                                                        double safeShift;
                                                        if (shiftBox != null) {
                                                            safeShift = shiftBox;
                                                        } else {
                                                            // A zero shift leaves the pivot where it is.
                                                            safeShift = 0.0;
                                                        }
                                                        // The slice's band is the curl outline cut by trim
                                                        // at sliceStart with flag true and then at sliceEnd
                                                        // with flag false, both distances measured along the
                                                        // axis from the pivot with the same tolerance.
                                                        List band = curveSolver.trim(curveSolver.trim(curlPoints, pivot, axis, sliceStart, true, safeTolerance), pivot, axis,
                                                                sliceEnd, false, safeTolerance);
                                                        // Shear about the pivot along the curl axis.
                                                        double axisX = axis.x;
                                                        // The linear part equals safeSlope times a·aᵀ plus
                                                        // p·pᵀ, with a the unit axis and p its
                                                        // perpendicular: the component across the axis is
                                                        // kept and the component along it is multiplied by
                                                        // safeSlope. With slope −1 and shift 0 it mirrors
                                                        // across the line through the pivot perpendicular to
                                                        // the axis.
                                                        double shearX = safeSlope * axisX;
                                                        double m00 = shearX * axisX + negUnitY * negUnitY;
                                                        double cross = negUnitY * unitX;
                                                        double axisY = axis.y;
                                                        double m01 = shearX * axisY + cross;
                                                        double shearY = safeSlope * axisY;
                                                        double m10 = shearY * axisX + cross;
                                                        double m11 = shearY * axisY + unitX * unitX;
                                                        double pivotPointX = pivot.x;
                                                        double pivotPointY = pivot.y;
                                                        // The translation makes the pivot map to pivot plus
                                                        // safeShift times the axis, since m times pivot plus
                                                        // t equals that; slices therefore move along the
                                                        // axis by their chord intercept.
                                                        double tx = axisX * safeShift + (pivotPointX - m00 * pivotPointX - m01 * pivotPointY);
                                                        double ty = axisY * safeShift + (pivotPointY - m10 * pivotPointX - pivotPointY * m11);
                                                        double[] curlCoefficients = {m00, m01, tx, m10, m11, ty};
                                                        // Any non-finite coefficient discards the slice
                                                        // matrix and frontTransform is used for that slice
                                                        // instead.
                                                        int curlCheck = 0;
                                                        Transform curlTransform;
                                                        while (true) {
                                                            if (curlCheck >= 6) {
                                                                curlTransform = new Transform(m00, m01, tx, m10, m11, ty);
                                                                break;
                                                            }
                                                            if (!(Math.abs(curlCoefficients[curlCheck]) <= Double.MAX_VALUE)) {
                                                                curlTransform = null;
                                                                break;
                                                            }
                                                            curlCheck++;
                                                        }
                                                        if (curlTransform == null) {
                                                            curlTransform = frontTransform;
                                                        }
                                                        // Compose the curl with the flip transform.
                                                        double curlA = curlTransform.a;
                                                        double flipA = flipTransform.a;
                                                        double curlB = curlTransform.b;
                                                        double flipD = flipTransform.d;
                                                        // combined is curlTransform times flipTransform, so
                                                        // a point is mapped by flip first and then by curl;
                                                        // n2, for instance, is the curl applied to flip's
                                                        // translation (flipC, flipF).
                                                        double n0 = curlB * flipD + curlA * flipA;
                                                        double flipB = flipTransform.b;
                                                        double flipE = flipTransform.e;
                                                        double n1 = curlB * flipE + curlA * flipB;
                                                        double flipC = flipTransform.c;
                                                        double flipF = flipTransform.f;
                                                        double n2 = curlB * flipF + curlA * flipC + curlTransform.c;
                                                        double curlD = curlTransform.d;
                                                        double curlE = curlTransform.e;
                                                        double n3 = flipD * curlE + flipA * curlD;
                                                        double n4 = flipE * curlE + flipB * curlD;
                                                        double n5 = curlE * flipF + curlD * flipC + curlTransform.f;
                                                        double[] combinedCoefficients = {n0, n1, n2, n3, n4, n5};
                                                        // A non-finite product falls back to backTransform.
                                                        int combinedCheck = 0;
                                                        Transform combined;
                                                        while (true) {
                                                            if (combinedCheck >= 6) {
                                                                combined = new Transform(n0, n1, n2, n3, n4, n5);
                                                                break;
                                                            }
                                                            if (!(Math.abs(combinedCoefficients[combinedCheck]) <= Double.MAX_VALUE)) {
                                                                combined = null;
                                                                break;
                                                            }
                                                            combinedCheck++;
                                                        }
                                                        if (combined == null) {
                                                            combined = backTransform;
                                                        }
                                                        // Both the band under frontTransform and the band
                                                        // under the slice transform are stored with the raw
                                                        // band, so each slice record carries every outline
                                                        // the drawing and validation steps read.
                                                        List frontPoints = CurveSolver.transform(band, frontTransform);
                                                        List curledPoints = CurveSolver.transform(band, curlTransform);
                                                        PointList bandOutline = new PointList(band);
                                                        PointList frontOutline = new PointList(frontPoints);
                                                        PointList curledOutline = new PointList(curledPoints);
                                                        slices.add(new Pager(index, sliceStart, sliceEnd, bandOutline, frontOutline, curledOutline, curlTransform, combined));
                                                    }
                                                    // The remainder is cut at the full reach with the
                                                    // same flag the start cuts use and is paired with
                                                    // the plain front and back transforms to form the
                                                    // geometry's frame.
                                                    List fullBand = curveSolver.trim(curlPoints, pivot, axis, reach, true, safeTolerance);
                                                    PointList fullOutline = new PointList(fullBand);
                                                    List fullFront = CurveSolver.transform(fullBand, frontTransform);
                                                    PointList fullFrontOutline = new PointList(fullFront);
                                                    Frame2 frame = new Frame2(fullOutline, fullFrontOutline, frontTransform, backTransform);
                                                    geometry = new PageCurlBandGeometry(reach, curl, slices, frame);
                                                    // The labelled blocks validate the result: break
                                                    // valid keeps geometry, while break invalid or
                                                    // falling out of the checks reaches the null
                                                    // assignment, which then becomes EMPTY. Reach and
                                                    // curl, and every slice's bounds, outlines and both
                                                    // transforms, must be finite, and a non-null frame
                                                    // must be finite too.
                                                    valid: {
                                                        invalid: {
                                                            if (Math.abs(reach) <= Double.MAX_VALUE
                                                                    && Math.abs(curl) <= Double.MAX_VALUE) {
                                                                if (!slices.isEmpty()) {
                                                                    int size = slices.size();
                                                                    int position = 0;
                                                                    while (position < size) {
                                                                        Object item = slices.get(position);
                                                                        position++;
                                                                        Pager slice = (Pager) item;
                                                                        if (!(Math.abs(slice.start) <= Double.MAX_VALUE)
                                                                                || !(Math.abs(slice.end) <= Double.MAX_VALUE)
                                                                                || !slice.bandOutline.isFinite() || !slice.frontOutline.isFinite()
                                                                                || !slice.curledOutline.isFinite()
                                                                                || !slice.curlTransform.isFinite() || !slice.backTransform.isFinite()) {
                                                                            break invalid;
                                                                        }
                                                                    }
                                                                }
                                                                Frame2 builtFrame = geometry.rigidRemainder;
                                                                if (builtFrame == null || builtFrame.bandOutline.isFinite() && builtFrame.frontOutline.isFinite()
                                                                        && builtFrame.frontTransform.isFinite()
                                                                        && builtFrame.backTransform.isFinite()) {
                                                                    break valid;
                                                                }
                                                            }
                                                        }
                                                        geometry = null;
                                                    }
                                                    if (geometry == null) {
                                                        geometry = PageCurlBandGeometry.EMPTY;
                                                    }
                                                } else {
                                                    geometry = PageCurlBandGeometry.EMPTY;
                                                }
                                            }
                                        } else {
                                            geometry = PageCurlBandGeometry.EMPTY;
                                        }
                                    } else {
                                        geometry = PageCurlBandGeometry.EMPTY;
                                    }
                                }
                            } else {
                                geometry = PageCurlBandGeometry.EMPTY;
                            }
                        } else {
                            geometry = PageCurlBandGeometry.EMPTY;
                        }
                    } else {
                        geometry = PageCurlBandGeometry.EMPTY;
                    }
                } else {
                    geometry = PageCurlBandGeometry.EMPTY;
                }
            } else {
                geometry = PageCurlBandGeometry.EMPTY;
            }
            // Curl slices if a curl band exists, otherwise the plain outline.
            if (!geometry.strips.isEmpty()) {
                // The rigid remainder is drawn before the strips so the curled strips paint over
                // it; a frame with fewer than three front points is skipped.
                Frame2 frame = geometry.rigidRemainder;
                double curlAmount = geometry.lift;
                if (frame != null) {
                    if (frame.frontOutline.points.size() < 3) {
                        frame = null;
                    }
                    if (frame != null) {
                        drawClippedPath(scope, state, frame.frontOutline, frame.frontTransform, frame.backTransform);
                    }
                }
                List segments = geometry.strips;
                // The strips pass through a Sequence and a Projection with Dispatcher2, are read
                // by Cursor3 into a list and are then sorted by a SortKey built on the geometry;
                // they are painted in that sorted order, so later strips cover earlier ones.
                Sequence source = new Sequence(0, segments);
                Dispatcher2 filter = new Dispatcher2(22);
                Projection pipeline = new Projection(source, true, filter);
                SortKey comparator = new SortKey(1, geometry);
                ArrayList list = new ArrayList<>();
                Cursor3 cursor = new Cursor3(pipeline);
                while (cursor.hasNext()) {
                    list.add(cursor.next());
                }
                Collections2.sortWith(list, comparator);
                for (Pager slice : (ArrayList<Pager>) list) {
                    // Each strip draws its content clipped to its curled outline, and then a tint
                    // over the same outline.
                    drawClippedPath(scope, state, slice.curledOutline, slice.curlTransform, slice.backTransform);
                    // position is the strip's midpoint along the band divided by geometry.width,
                    // clamped to [0, 1].
                    float position = MathUtils.clampFloat((float) ((slice.start + slice.end) * 0.5 / geometry.width), 0.0F, 1.0F);
                    float wave = (float) Math.sin(3.1415927F * position);
                    float curlF = (float) curlAmount;
                    float shade = wave * curlF;
                    Path slicePath = ChartPainter.buildPath(slice.curledOutline);
                    long sliceColor;
                    // Below position 0.18 the strip is darkened, fading to nothing at 0.18;
                    // elsewhere it is lightened by a sine bump that peaks at 0.5. Example:
                    // position 0.1 gives black at 0.08 times 0.16 times curl = 0.0128 curl, and
                    // position 0.5 gives white at 0.03 curl.
                    if (position < 0.18F) {
                        sliceColor = Color.withAlpha((0.18F - position) * 0.16F * curlF, Color.BLACK);
                    } else {
                        sliceColor = Color.withAlpha(shade * 0.03F, Color.WHITE);
                    }
                    DrawScope.drawPath(scope, slicePath, sliceColor, null, 60);
                }
            } else {
                // Without a curl band the whole outline is drawn flat with the front and back
                // transforms.
                ChartPainter.drawClippedPath(scope, state, outline, frontTransform, backTransform);
            }
            // The gloss runs from mid against the normal, the side opposite the shadow strip, over
            // at least 28 units or 78% of the width.
            float glowExtent = Math.max(28.0F, width * 0.78F);
            // Stops: black at glossAlpha at the edge, white at 0.7 times highlightAlpha at 0.07,
            // transparent from 0.24 to 0.78, and a faint black at 0.012 times progress at the far
            // end.
            ColorStop[] glossStops = new ColorStop[5];
            long black = Color.BLACK;
            long glossColor = Color.withAlpha((float) glossAlpha, black);
            glossStops[0] = new ColorStop(zero, new Color(glossColor));
            Float highlightOffset = 0.07F;
            long white = Color.WHITE;
            float highlight = (float) highlightAlpha;
            long highlightColor = Color.withAlpha(highlight * 0.7F, white);
            glossStops[1] = new ColorStop(highlightOffset, new Color(highlightColor));
            Float fadeStart = 0.24F;
            long transparent = Color.TRANSPARENT;
            glossStops[2] = new ColorStop(fadeStart, new Color(transparent));
            Float fadeEnd = 0.78F;
            glossStops[3] = new ColorStop(fadeEnd, new Color(transparent));
            // progressF is data.progress cast to float without the clamp applied to amount, so
            // this alpha and the others using progressF follow the raw value.
            long tailColor = Color.withAlpha(0.012F * progressF, black);
            glossStops[4] = new ColorStop(one, new Color(tailColor));
            DrawScope.drawPathBrush(scope, outlinePath, MultiPolicy.linearGradient(glossStops, mid, Duration.minus(mid, Duration.times(glowExtent, normal))), 0.0F, null, 60);
            // The outline is drawn once more in black at 0.12 times progressF with a ShadowStyle.
            DrawScope.drawPath(scope, outlinePath, Color.withAlpha(progressF * 0.12F, black), new ShadowStyle(0.58F, 0.0F, 0, 0, 30), 52);
            // The crest strip spans crestWidth behind the edge and 70% of it in front: a
            // crestWidth of 2.65 gives 2.65 and 1.855.
            float crestOuter = (float) crestWidth;
            float crestInner = crestOuter * 0.7F;
            float crest = (float) crestAlpha;
            float crestLeft = bounds.left;
            float crestTop = bounds.top;
            float crestRight = bounds.right;
            float crestBottom = bounds.bottom;
            GraphicsLayerScope crestContext = scope.getDrawContext();
            long crestSize = crestContext.getSize();
            crestContext.getCanvas().save();
            WhisperQuestion crestBrush;
            Throwable failure;
            // The catch blocks restore state and rethrow on failure, and the success path restores
            // the canvas and size directly, so the holder's rectangle call is undone on each path
            // out.
            try {
                ((StateHolder) crestContext.transform).drawRect(crestLeft, crestTop, crestRight, crestBottom, 1);
                // Stops: transparent at 0, 0.43 crest at 0.34, full crest at 0.62, 0.41 crest at
                // 0.82 and transparent at 1, laid from mid minus crestOuter times the normal to
                // mid plus crestInner times it, the same span as the strip.
                ColorStop crestStop0 = new ColorStop(zero, new Color(transparent));
                Float crestOffset1 = 0.34F;
                long crestColor1 = Color.withAlpha(0.43F * crest, black);
                ColorStop crestStop1 = new ColorStop(crestOffset1, new Color(crestColor1));
                Float crestOffset2 = 0.62F;
                long crestColor2 = Color.withAlpha(crest, black);
                ColorStop crestStop2 = new ColorStop(crestOffset2, new Color(crestColor2));
                Float crestOffset3 = 0.82F;
                long crestColor3 = Color.withAlpha(crest * 0.41F, black);
                ColorStop crestStop3 = new ColorStop(crestOffset3, new Color(crestColor3));
                crestBrush = MultiPolicy.linearGradient(
                        new ColorStop[]{crestStop0, crestStop1, crestStop2, crestStop3, new ColorStop(one, new Color(transparent))},
                        Duration.minus(mid, Duration.times(crestOuter, normal)),
                        Duration.plus(mid, Duration.times(crestInner, normal)));
            } catch (Throwable thrown) {
                failure = thrown;
                GraphicsLayers.restoreState(crestContext, crestSize);
                throw failure;
            }
            try {
                ChartPainter.drawShadedLine(scope, start, end, direction, crestOuter, crestInner, crestBrush);
            } catch (Throwable thrown) {
                failure = thrown;
                GraphicsLayers.restoreState(crestContext, crestSize);
                throw failure;
            }
            crestContext.getCanvas().restore();
            crestContext.setSize(crestSize);

            // Highlight curve from edge start to edge end, bowed against the normal.
            Path highlightPath = PathFactory.create();
            // The control point sits 3 times progressF against the normal from mid, so the curve
            // bows toward the gloss side and is a straight line at progress 0, where the control
            // point equals the midpoint.
            long control = Duration.minus(mid, Duration.times(progressF * 3.0F, normal));
            highlightPath.moveTo(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(startYBits));
            float controlX = Float.intBitsToFloat((int) (control >> 32));
            float controlY = Float.intBitsToFloat((int) (control & 0xffffffffL));
            float endX = Float.intBitsToFloat(endXBits);
            float endY = Float.intBitsToFloat(endYBits);
            highlightPath.platformPath.quadTo(controlX, controlY, endX, endY);
            // Drawn in white at highlightAlpha with a ShadowStyle whose first argument grows with
            // progress.
            DrawScope.drawPath(scope, highlightPath, Color.withAlpha(highlight, white), new ShadowStyle(progressF * 0.45F + 0.7F, 0.0F, 1, 0, 26), 52);
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so the throw here only tells the compiler the method
            // ends; checked exceptions pass through unchanged without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills with brush the quadrilateral formed by the start–end segment moved back along minus
     * the normal and forward along plus the normal. Equal start and end draw nothing. Example:
     * start (0,0), end (100,0), normal (0,1), back 0.75 and front 14.2 give corners (0,−0.75),
     * (100,−0.75), (100,14.2), (0,14.2). The normal is used as converted, so both offsets scale
     * with its length.
     */
    public static final void drawShadedLine(DrawScope scope, long start, long end, Vec2 direction, float back, float front, WhisperQuestion brush) {
        if (Duration.equal(start, end)) {
            return;
        }
        long normal = ColorCodec.toOffset(direction);
        Path path = PathFactory.create();
        path.moveTo(
                Float.intBitsToFloat((int) (start >> 32)) - Float.intBitsToFloat((int) (normal >> 32)) * back,
                Float.intBitsToFloat((int) (start & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (normal & 0xFFFFFFFFL)) * back
        );
        path.lineTo(
                Float.intBitsToFloat((int) (end >> 32)) - Float.intBitsToFloat((int) (normal >> 32)) * back,
                Float.intBitsToFloat((int) (end & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (normal & 0xFFFFFFFFL)) * back
        );
        path.lineTo(Float.intBitsToFloat((int) (end >> 32)) + Float.intBitsToFloat((int) (normal >> 32)) * front,
                Float.intBitsToFloat((int) (end & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (normal & 0xFFFFFFFFL)) * front
        );
        path.lineTo(Float.intBitsToFloat((int) (start >> 32)) + Float.intBitsToFloat((int) (normal >> 32)) * front,
                Float.intBitsToFloat((int) (start & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (normal & 0xFFFFFFFFL)) * front
        );
        // Closing joins the last corner back to the first, completing the four-sided fill.
        path.close();
        DrawScope.drawPathBrush(scope, path, brush, 0.0F, null, 60);
    }

    /**
     * Draws a horizontal line under bounds at bottom plus 0.55 times offset in colorLight at 80%
     * of alpha. A higher index shortens it, moving the left end in by 0.23 and the right end in by
     * 0.17 per step. Example: index 2 and offset 4 give y = bottom + 2.2 and x from left + 3.46 to
     * right − 3.34.
     */
    public static final void drawTick(DrawScope scope, float alpha, int index, Rect2 bounds, float offset) {
        long color = Color.withAlpha(alpha * 0.8F, colorLight);
        float left = bounds.left + 3.0F;
        float step = index;
        float y = 0.55F * offset + bounds.bottom;
        DrawScope.drawLine(scope, color, (long) Float.floatToRawIntBits(0.23F * step + left) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                (long) Float.floatToRawIntBits(bounds.right - 3.0F - step * 0.17F) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL, 0.8F, 0, 496);
    }

    /**
     * Clips to the outline and draws either the state's next annotation under nextTransform or,
     * when the state lacks a next annotation or next bounds, its current annotation under
     * transform. An outline under three points draws nothing. The next annotation goes on the LEFT
     * side for a FORWARD state and RIGHT otherwise, at full opacity; the current one uses
     * state.side and flags 16, so a Page shows at 0.055 alpha and anything else at 1.
     */
    public static final void drawClippedPath(DrawScope scope, SeriesState state, PointList outline, Transform transform, Transform nextTransform) {
        if (outline.points.size() < 3) {
            return;
        }
        Path clip = ChartPainter.buildPath(outline);
        Annotation nextAnnotation = state.nextAnnotation;
        Rect2 nextBounds = state.nextBounds;
        GraphicsLayerScope outerContext = scope.getDrawContext();
        long outerSize = outerContext.getSize();
        outerContext.getCanvas().save();
        try {
            ((GraphicsLayerScope) ((StateHolder) outerContext.transform).state).getCanvas().clipPath(clip);
            if ((nextAnnotation != null) && (nextBounds != null)) {
                GraphicsLayerScope nextContext = scope.getDrawContext();
                long nextSize = nextContext.getSize();
                nextContext.getCanvas().save();
                try {
                    StateHolder holder = (StateHolder) nextContext.transform;
                    float[] matrix = ChartPainter.toMatrix(nextTransform);
                    ((GraphicsLayerScope) holder.state).getCanvas().concat(matrix);
                    ChartPainter.drawElement(scope, nextAnnotation, nextBounds, (state.direction == Direction.FORWARD) ? Side.LEFT : Side.RIGHT, 0.0f, 24);
                    // Returning here still runs the inner finally and then the outer one, so both
                    // saves are undone and the current annotation is not drawn.
                    return;
                } finally {
                    nextContext.getCanvas().restore();
                    nextContext.setSize(nextSize);
                }
            }
            GraphicsLayerScope currentContext = scope.getDrawContext();
            long currentSize = currentContext.getSize();
            currentContext.getCanvas().save();
            try {
                StateHolder holder = (StateHolder) currentContext.transform;
                float[] matrix = ChartPainter.toMatrix(transform);
                ((GraphicsLayerScope) holder.state).getCanvas().concat(matrix);
                Annotation annotation = state.annotation;
                // Flags 16 lack bit 8, so the alpha chosen here reaches drawElement unchanged.
                ChartPainter.drawElement(scope, annotation, state.bounds, state.side, annotation instanceof Page ? 0.055f : 1.0f, 16);
            } finally {
                currentContext.getCanvas().restore();
                currentContext.setSize(currentSize);
            }
        } finally {
            GraphicsLayers.restoreState(outerContext, outerSize);
        }
    }

    /**
     * Draws one segment in order: the main content chosen by the Mode ordinal, the state's
     * annotation clipped to its visible outline, gutter shading for an open spread, and last the
     * animated state, either the span fold or drawCurveSeries. segment.rightPage is read before
     * any check, so it must be non-null; leftPage may be null and is tested before each use.
     */
    public static final void drawRangeBars(DrawScope scope, Segment segment, EndpointPair endpoints, float openness, Mode mode, SeriesState state, BookCover style) {
        Rect2 leftPage = segment.leftPage;
        Rect2 rightPage = segment.rightPage;
        float pageBottom = rightPage.bottom;
        float pageTop = rightPage.top;
        float pageLeft = rightPage.left;
        Layout4 layout = segment.layout;
        Annotation first = endpoints.first;
        Annotation second = endpoints.second;
        int styleId = CoverPainter.stability;
        ImageBitmap fill = style.image;
        Color inkOverride = null;
        Color coverInk;
        // A cover image switches the body fill from the gradient to the solid dark ink, and in the
        // fold branch the same test sets the fold line colour.
        if (fill != null) {
            long ink = CoverPainter.darkInkColor;
            coverInk = new Color(ink);
        } else {
            coverInk = null;
        }
        // Ordinal 0 draws the full body with bars and both endpoints; ordinal 1 only the second
        // endpoint boxed on the right page; ordinal 2 only one endpoint boxed on the LEFT side,
        // the first on the left page in a spread or the second on the right page in a single
        // layout. Any other ordinal returns after Assertions.noWhenBranchMatched.
        int ordinal = mode.ordinal();
        Side singleSide = Side.SINGLE;
        Side trailingSide = Side.RIGHT;
        Side leadingSide = Side.LEFT;
        Layout4 singleLayout = Layout4.SINGLE;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Assertions.noWhenBranchMatched();
                    return;
                }
                if (layout != singleLayout) {
                    rightPage = leftPage;
                }
                if (layout == singleLayout) {
                    first = second;
                }
                // In a spread rightPage now holds leftPage, which may be null, hence the test.
                if (rightPage != null) {
                    drawBoxedElement(scope, first, rightPage, leadingSide);
                }
            } else {
                // The side is SINGLE in a single layout and RIGHT otherwise.
                drawBoxedElement(scope, second, rightPage, layout == singleLayout ? singleSide : trailingSide);
            }
        } else {
            boolean hasFirst = first != null;
            boolean hasSecond = second != null;
            Rect2 spread = segment.spreadBounds;
            float spreadBottom = spread.bottom;
            float spreadTop = spread.top;
            body: {
                // In a spread with one endpoint the body shrinks to that endpoint's half: the
                // first spans from the spread's left to leftPage.right, the second from
                // rightPage.left to the spread's right. With neither endpoint, or only the first
                // and no left page, the body is skipped; a single layout or both endpoints use the
                // whole spread.
                if (layout != singleLayout && (!hasFirst || !hasSecond)) {
                    if (hasFirst) {
                        if (leftPage == null) {
                            break body;
                        }
                        spread = new Rect2(spread.left, spreadTop, leftPage.right, spreadBottom);
                    } else {
                        if (!hasSecond) {
                            break body;
                        }
                        spread = new Rect2(pageLeft, spreadTop, spread.right, spreadBottom);
                    }
                }
                float bodyBottom = spread.bottom;
                float bodyRight = spread.right;
                float bodyTop = spread.top;
                float bodyLeft = spread.left;
                float bodyHeight = bodyBottom - bodyTop;
                // The radius is 1.8% of the shorter side, and the drop shadow sits 2 left and 10
                // down at 0.28 black, like drawBoxedElement but with a smaller radius factor.
                float radius = Math.min(bodyRight - bodyLeft, bodyHeight) * 0.018F;
                DrawScope.drawRoundRect(scope, Color.withAlpha(0.28F, Color.BLACK),
                        (long) Float.floatToRawIntBits(bodyLeft - 2.0F) << 32
                        | Float.floatToRawIntBits(bodyTop + 10.0F) & 0xffffffffL, spread.getSize(),
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
                if (coverInk != null) {
                    DrawScope.drawRoundRect(scope, coverInk.value, spread.getTopLeft(), spread.getSize(),
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null,
                            240);
                } else {
                    // A gradient of three fixed colours from the body's top-left to its
                    // bottom-right corner, then a second rounded rectangle inset by 1 on every
                    // side (size reduced by 2) with a ShadowStyle in a tinted colour at 0.16
                    // alpha.
                    Color[] colors = new Color[3];
                    colors[0] = new Color(ChartPainter.colorNeutral);
                    colors[1] = new Color(ChartPainter.colorDark);
                    long edgeColor = ColorCodec.fromArgb(4280365638L);
                    colors[2] = new Color(edgeColor);
                    List colorList = ListUtils.listOf(colors);
                    long gradientStart = spread.getTopLeft();
                    long rightBits = Float.floatToRawIntBits(bodyRight);
                    // Same packing as elsewhere with the OR operands swapped: x bits high, y bits
                    // low.
                    long gradientEnd = Float.floatToRawIntBits(bodyBottom) & 0xffffffffL | rightBits << 32;
                    DrawScope.drawRoundRectBrush(scope, new WhisperQuestion(colorList, null, gradientStart, gradientEnd), spread.getTopLeft(), spread.getSize(),
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F,
                            null, 240);
                    DrawScope.drawRoundRect(scope, Color.withAlpha(0.16F, ColorCodec.fromArgb(4289184213L)),
                            (long) Float.floatToRawIntBits(bodyLeft + 1.0F) << 32
                            | Float.floatToRawIntBits(bodyTop + 1.0F) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(bodyRight - bodyLeft - 2.0F) << 32
                            | Float.floatToRawIntBits(bodyHeight - 2.0F) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                            new ShadowStyle(1.0F, 0.0F, 0, 0, 30), 224);
                }
            }
            boolean firstPresent = first != null;
            boolean secondPresent = second != null;
            // Edge bars and ticks appear only when at least one endpoint exists.
            if (firstPresent || secondPresent) {
                // Density is clamped to [0.75, 2] and openness to [0, 1], with non-finite openness
                // becoming 0; the positive-finite test on the clamped density falls back to 1
                // otherwise.
                float clampedDensity = MathUtils.clampFloat(scope.getDensity(), 0.75F, 2.0F);
                Float opennessBox = openness;
                if (!(Math.abs(openness) <= Float.MAX_VALUE)) {
                    opennessBox = null;
                }
                float open;
                if (opennessBox != null) {
                    open = MathUtils.clampFloat(opennessBox, 0.0F, 1.0F);
                } else {
                    open = 0.0F;
                }
                Float densityBox = clampedDensity;
                if (!(Math.abs(clampedDensity) <= Float.MAX_VALUE) || !(clampedDensity > 0.0F)) {
                    densityBox = null;
                }
                float scale;
                if (densityBox != null) {
                    scale = densityBox;
                } else {
                    scale = 1.0F;
                }
                // Openness shifts the bar spacing between the sides: leftReach = (7 open + 1)
                // scale and rightReach = (7 (1 − open) + 1) scale. Example: open 0.25 and density
                // 2 give 5.5 and 12.5.
                float leftReach = (open * 7.0F + 1.0F) * scale;
                float rightReach = ((1.0F - open) * 7.0F + 1.0F) * scale;
                float lineTop = pageTop + 4.0F;
                float lineBottom = pageBottom - 4.0F;
                // Bars hug the outer edges: the left page's left edge (or the right page's left
                // edge without a left page) and the right page's right edge.
                float leftEdge = leftPage != null ? leftPage.left : pageLeft;
                float rightEdge = rightPage.right;
                // Left bars are also drawn for a lone second endpoint in a single layout.
                boolean drawLeft = firstPresent || (layout == singleLayout && secondPresent);
                int next;
                // Four bars per side, each further out, fainter and shorter: offsets at 0.25, 0.5,
                // 0.75 and 1 of the reach, alpha 0.34, 0.295, 0.25 and 0.205, with the top moved
                // down 0.6 and the bottom up 0.5 per step from the right page's edges inset by 4.
                for (int index = 0; index < 4; index = next) {
                    next = index + 1;
                    float fraction = next / 4.0F;
                    float leftOffset = leftReach * fraction;
                    float rightOffset = fraction * rightReach;
                    float step = index;
                    float alpha = 0.34F - 0.045F * step;
                    long light = ChartPainter.colorLight;
                    if (drawLeft) {
                        long lineColor = Color.withAlpha(alpha, light);
                        float x = leftEdge - leftOffset;
                        DrawScope.drawLine(scope, lineColor,
                                (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(step * 0.6F + lineTop) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(lineBottom - step * 0.5F) & 0xffffffffL, 1.0F, 0, 496);
                    }
                    if (secondPresent) {
                        long lineColor = Color.withAlpha(alpha, light);
                        float x = rightEdge + rightOffset;
                        DrawScope.drawLine(scope, lineColor,
                                (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(step * 0.6F + lineTop) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(lineBottom - step * 0.5F) & 0xffffffffL, 1.0F, 0, 496);
                    }
                    // Each bar step also gets a tick under its page, using the same alpha and that
                    // side's offset.
                    if (firstPresent && leftPage != null) {
                        drawTick(scope, alpha, index, leftPage, leftOffset);
                    }
                    if (secondPresent) {
                        drawTick(scope, alpha, index, rightPage, rightOffset);
                    }
                }
            }
            // Endpoints are drawn last in this branch, over the body and bars, at full opacity.
            if (leftPage != null && first != null) {
                drawElement(scope, first, leftPage, leadingSide, 0.0F, 24);
            }
            if (second != null) {
                drawElement(scope, second, rightPage, layout == singleLayout ? singleSide : trailingSide, 0.0F, 24);
            }
        }

        // The state's annotation is redrawn clipped to its visible outline unless the state is
        // missing or holds a SpanAnnotation; an empty clip path, as buildPath returns for an empty
        // outline, skips the draw.
        SeriesState clipped = state;
        if (state == null || state.annotation instanceof SpanAnnotation) {
            clipped = null;
        }
        if (clipped != null) {
            Path clip = ChartPainter.buildPath(clipped.data.visibleOutline);
            if (!clip.platformPath.isEmpty()) {
                GraphicsLayerScope context = scope.getDrawContext();
                long savedSize = context.getSize();
                context.getCanvas().save();
                try {
                    ((GraphicsLayerScope) ((StateHolder) context.transform).state).getCanvas().clipPath(clip);
                    drawElement(scope, clipped.annotation, clipped.bounds, clipped.side, 0.0F, 24);
                } finally {
                    GraphicsLayers.restoreState(context, savedSize);
                }
            }
        }

        if (mode == Mode.OPEN && layout == Layout4.SPREAD) {
            float maxGlow = scope.getDensity() * 12.0F;
            float segmentWidth = segment.width;
            float gutter = segment.gutterX;
            // Example: density 2 and segment width 300 give glow min(24, 19.5) = 19.5; with gutter
            // 150 and no gutterBounds the gradient runs from 130.5 to 169.5, and gutterBounds can
            // only widen that range.
            float glow = Math.min(maxGlow, segmentWidth * 0.065F);
            Float opennessBox = openness;
            if (!(Math.abs(openness) <= Float.MAX_VALUE)) {
                opennessBox = null;
            }
            float open;
            if (opennessBox != null) {
                open = MathUtils.clampFloat(opennessBox, 0.0F, 1.0F);
            } else {
                open = 0.0F;
            }
            Rect2 gutterBounds = segment.gutterBounds;
            float gradientLeft = Math.min(gutter - glow, gutterBounds != null ? gutterBounds.left : gutter);
            float gradientRight = Math.max(glow + gutter, gutterBounds != null ? gutterBounds.right : gutter);
            // Seven stops, transparent at both ends with 0.13 black at the centre; the 0.57 stop
            // rises with openness, for example 0.025 times 0.25 plus 0.042 = 0.04825 at open 0.25.
            ColorStop[] stops = new ColorStop[7];
            Float offset0 = 0.0F;
            long transparent = Color.TRANSPARENT;
            ColorStop stop0 = new ColorStop(offset0, new Color(transparent));
            Float offset1 = 0.24F;
            long black = Color.BLACK;
            long color1 = Color.withAlpha(0.018F, black);
            ColorStop stop1 = new ColorStop(offset1, new Color(color1));
            Float offset2 = 0.43F;
            long color2 = Color.withAlpha(GraphicsLayers.diffMulAdd(1.0F, open, 0.025F, 0.042F), black);
            ColorStop stop2 = new ColorStop(offset2, new Color(color2));
            Float offset3 = 0.5F;
            long color3 = Color.withAlpha(0.13F, black);
            ColorStop stop3 = new ColorStop(offset3, new Color(color3));
            Float offset4 = 0.57F;
            long color4 = Color.withAlpha(open * 0.025F + 0.042F, black);
            ColorStop stop4 = new ColorStop(offset4, new Color(color4));
            Float offset5 = 0.76F;
            long color5 = Color.withAlpha(0.014F, black);
            ColorStop stop5 = new ColorStop(offset5, new Color(color5));
            Float offset6 = 1.0F;
            ColorStop stop6 = new ColorStop(offset6, new Color(transparent));
            stops[0] = stop0;
            stops[1] = stop1;
            stops[2] = stop2;
            stops[3] = stop3;
            stops[4] = stop4;
            stops[5] = stop5;
            stops[6] = stop6;
            // The copied stops are split into parallel colour and offset lists in the same order,
            // which is the form the brush constructor takes.
            ColorStop[] stopsCopy = Arrays.copyOf(stops, 7);
            long gradientStart = (long) Float.floatToRawIntBits(gradientLeft) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long gradientEnd = (long) Float.floatToRawIntBits(gradientRight) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            int colorCount = stopsCopy.length;
            ArrayList colors = new ArrayList<>(colorCount);
            for (int index = 0; index < colorCount; index++) {
                long value = ((Color) stopsCopy[index].color).value;
                colors.add(new Color(value));
            }
            int offsetCount = stopsCopy.length;
            ArrayList offsets = new ArrayList<>(offsetCount);
            for (int index = 0; index < offsetCount; index++) {
                offsets.add(Float.valueOf(((Number) stopsCopy[index].offset).floatValue()));
            }
            WhisperQuestion brush = new WhisperQuestion(colors, offsets, gradientStart, gradientEnd);
            long leftBits = Float.floatToRawIntBits(gradientLeft);
            long topLeft = Float.floatToRawIntBits(pageTop) & 0xffffffffL | leftBits << 32;
            long widthBits = Float.floatToRawIntBits(gradientRight - gradientLeft);
            // The rectangle spans the gradient's horizontal range and the right page's full
            // height; the size long carries width high and height low.
            DrawScope.drawRectBrush(scope, brush, topLeft, Float.floatToRawIntBits(pageBottom - pageTop) & 0xffffffffL | widthBits << 32, 0.0F, null, 120);
            // A faint white seam 0.6 inside the right page's left edge, inset by 3 at top and
            // bottom.
            long seamColor = Color.withAlpha(0.085F, Color.WHITE);
            float seamX = pageLeft + 0.6F;
            DrawScope.drawLine(scope, seamColor, (long) Float.floatToRawIntBits(seamX) << 32 | Float.floatToRawIntBits(pageTop + 3.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(seamX) << 32 | Float.floatToRawIntBits(pageBottom - 3.0F) & 0xffffffffL, 0.55F,
                    0, 496);
            // Two dark lines, at the left page's right edge (or the gutter) and at the right
            // page's left edge, drawn only when the gutter has positive width.
            if (gutterBounds != null && gutterBounds.right - gutterBounds.left > 0.0F) {
                long edgeColor = Color.withAlpha(0.1F, black);
                float edgeX = leftPage != null ? leftPage.right : gutter;
                float edgeTop = pageTop + 2.0F;
                long edgeStart = (long) Float.floatToRawIntBits(edgeX) << 32 | Float.floatToRawIntBits(edgeTop) & 0xffffffffL;
                float edgeEndX = leftPage != null ? leftPage.right : gutter;
                float edgeBottom = pageBottom - 2.0F;
                DrawScope.drawLine(scope, edgeColor, edgeStart,
                        (long) Float.floatToRawIntBits(edgeEndX) << 32 | Float.floatToRawIntBits(edgeBottom) & 0xffffffffL, 0.7F, 0,
                        496);
                DrawScope.drawLine(scope, Color.withAlpha(0.1F, black),
                        (long) Float.floatToRawIntBits(pageLeft) << 32 | Float.floatToRawIntBits(edgeTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(pageLeft) << 32 | Float.floatToRawIntBits(edgeBottom) & 0xffffffffL, 0.7F, 0,
                        496);
            }
        }

        if (state != null) {
            Annotation annotation = state.annotation;
            // A span annotation is animated as a flat fold. In the first half of foldProgress the
            // current bounds are drawn with x scaled by |cos(π fold)| about fromEdge and placed at
            // foldX; in the second half the next bounds are handled the same way about toEdge, so
            // the scale passes through 0 at fold 0.5.
            if (annotation instanceof SpanAnnotation) {
                Rect2 nextBounds = state.nextBounds;
                CurveData data = state.data;
                Direction direction = state.direction;
                // Without explicit next bounds, fall back to the data's bounds.
                if (nextBounds == null) {
                    // Box holds doubles, which are narrowed to float for Rect2.
                    Box fallback = data.fallbackBounds;
                    nextBounds = new Rect2((float) fallback.left, (float) fallback.top, (float) fallback.right, (float) fallback.bottom);
                }
                Rect2 bounds = state.bounds;
                float foldValue = (float) data.foldProgress;
                Float foldBox = foldValue;
                if (!(Math.abs(foldValue) <= Float.MAX_VALUE)) {
                    foldBox = null;
                }
                float fold;
                if (foldBox != null) {
                    fold = MathUtils.clampFloat(foldBox, 0.0F, 1.0F);
                } else {
                    fold = 0.0F;
                }
                // Ordinal 0 folds from the current left edge to the next bounds' right edge,
                // ordinal 1 from the current right edge to the next left edge; the hinge lies
                // halfway between.
                int fromOrdinal = direction.ordinal();
                float fromEdge;
                if (fromOrdinal != 0) {
                    if (fromOrdinal != 1) {
                        Assertions.noWhenBranchMatched();
                        return;
                    }
                    fromEdge = bounds.right;
                } else {
                    fromEdge = bounds.left;
                }
                int toOrdinal = direction.ordinal();
                float toEdge;
                if (toOrdinal != 0) {
                    if (toOrdinal != 1) {
                        Assertions.noWhenBranchMatched();
                        return;
                    }
                    toEdge = nextBounds.left;
                } else {
                    toEdge = nextBounds.right;
                }
                float hinge = (fromEdge + toEdge) * 0.5F;
                // At exactly 0.5 the first half still applies.
                boolean firstHalf = fold <= 0.5F;
                if (!firstHalf) {
                    bounds = nextBounds;
                }
                float anchorX;
                if (firstHalf) {
                    anchorX = fromEdge;
                } else {
                    anchorX = toEdge;
                }
                float phase;
                if (firstHalf) {
                    // phase restarts from 0 to 1 in each half; the smoothstep below maps 0.25 to
                    // (3 − 0.5) times 0.0625 = 0.15625 and 0.5 to 0.5.
                    phase = fold * 2.0F;
                } else {
                    phase = (fold - 0.5F) * 2.0F;
                }
                // Smoothstep easing of the half-fold phase.
                float eased = (3.0F - phase * 2.0F) * (phase * phase);
                float foldX;
                if (firstHalf) {
                    foldX = GraphicsLayers.diffMulAdd(hinge, fromEdge, eased, fromEdge);
                } else {
                    foldX = GraphicsLayers.diffMulAdd(toEdge, hinge, eased, hinge);
                }
                // Example: fold 0.25 gives squash cos(π/4) ≈ 0.707. Near fold 0.5 the float cosine
                // is tiny but not exactly 0, so values under 0.001 are snapped to 0.
                float squash = MathUtils.clampFloat(Math.abs((float) Math.cos(fold * 3.1415927F)), 0.0F, 1.0F);
                if (squash < 0.001F) {
                    squash = 0.0F;
                }
                float squashedLeft = GraphicsLayers.diffMulAdd(bounds.left, anchorX, squash, foldX);
                float squashedRight = GraphicsLayers.diffMulAdd(bounds.right, anchorX, squash, foldX);
                float minX = Math.min(squashedLeft, squashedRight);
                float top = bounds.top;
                float maxX = Math.max(squashedLeft, squashedRight);
                float bottom = bounds.bottom;
                // Each term is 1 when the coordinate is finite.
                int leftFinite = (Float.floatToRawIntBits(bounds.left) & 0x7fffffff) < 2139095040 ? 1 : 0;
                if ((((Float.floatToRawIntBits(bounds.top) & 0x7fffffff) < 2139095040 ? 1 : 0) & leftFinite
                        & ((Float.floatToRawIntBits(bounds.right) & 0x7fffffff) < 2139095040 ? 1 : 0)
                        & ((Float.floatToRawIntBits(bounds.bottom) & 0x7fffffff) < 2139095040 ? 1 : 0)) != 0
                        && (((Float.floatToRawIntBits(minX) & 0x7fffffff) < 2139095040 ? 1 : 0)
                        & ((Float.floatToRawIntBits(top) & 0x7fffffff) < 2139095040 ? 1 : 0)
                        & ((Float.floatToRawIntBits(maxX) & 0x7fffffff) < 2139095040 ? 1 : 0)
                        & ((Float.floatToRawIntBits(bottom) & 0x7fffffff) < 2139095040 ? 1 : 0)) != 0
                        && Math.abs(anchorX) <= Float.MAX_VALUE && Math.abs(foldX) <= Float.MAX_VALUE
                        && Math.abs(squash) <= Float.MAX_VALUE) {
                    // foldedWidth is the drawn page width; lineWidth is 2.2 density units but at
                    // least 1.5.
                    float foldedWidth = maxX - minX;
                    float lineWidth = scope.getDensity() * 2.2F;
                    if (lineWidth < 1.5F) {
                        lineWidth = 1.5F;
                    }
                    Annotation shown;
                    // The second half shows the next annotation when there is one, otherwise the
                    // same annotation again.
                    if (firstHalf || (shown = state.nextAnnotation) == null) {
                        shown = annotation;
                    }
                    Direction forward = Direction.FORWARD;
                    // The side is the state's own in the first half; in the second it is LEFT for
                    // FORWARD and otherwise stays RIGHT from its earlier assignment.
                    if (firstHalf) {
                        trailingSide = state.side;
                    } else if (direction == forward) {
                        trailingSide = leadingSide;
                    }
                    // A page at most 0.25 wide is not drawn; only the fold lines below appear.
                    if (foldedWidth > 0.25F) {
                        float lift = (float) Math.sin(MathUtils.clampFloat((float) data.foldProgress, 0.0F, 1.0F) * 3.1415927F);
                        // Three shadow layers are painted from the widest (layer 3) inward, each
                        // grown by 0.75 density lift layer on every side and shifted down by (3
                        // lift + 2) density. Example: density 2 and fold 0.25 give lift 0.707;
                        // layer 3 grows by 3.18 at alpha 0.0649 with its top 5.06 below the page
                        // top.
                        for (int layer = 3; layer > 0; layer--) {
                            float grow = scope.getDensity() * lift * layer * 0.75F;
                            long shadowColor = Color.withAlpha(lift * 0.014F + 0.055F, Color.BLACK);
                            float shadowTop = (lift * 3.0F + 2.0F) * scope.getDensity() + top - grow;
                            long shadowTopLeft = (long) Float.floatToRawIntBits(0.7F * lineWidth + minX - grow) << 32
                                    | Float.floatToRawIntBits(shadowTop) & 0xffffffffL;
                            float doubleGrow = grow * 2.0F;
                            DrawScope.drawRect(scope, shadowColor, shadowTopLeft,
                                    (long) Float.floatToRawIntBits(foldedWidth + doubleGrow) << 32
                                    | Float.floatToRawIntBits(bottom - top + doubleGrow) & 0xffffffffL, 0.0F, null, 120);
                        }
                        // x' = squash x + (foldX − squash anchorX), so anchorX lands on foldX and
                        // widths scale by squash; y is unchanged.
                        Transform squashTransform = new Transform(squash, 0.0, foldX - squash * anchorX, 0.0, 1.0, 0.0);
                        GraphicsLayerScope context = scope.getDrawContext();
                        long savedSize = context.getSize();
                        context.getCanvas().save();
                        try {
                            StateHolder holder = (StateHolder) context.transform;
                            float[] matrix = toMatrix(squashTransform);
                            ((GraphicsLayerScope) holder.state).getCanvas().concat(matrix);
                            drawElement(scope, shown, bounds, trailingSide, 0.0F, 24);
                        } finally {
                            GraphicsLayers.restoreState(context, savedSize);
                        }
                    }
                    // A span style with an image switches both fold lines to the dark ink colour.
                    BookCover spanStyle = ((SpanAnnotation) annotation).style;
                    if (spanStyle != null) {
                        int spanStyleId = CoverPainter.stability;
                        if (spanStyle.image != null) {
                            long ink = CoverPainter.darkInkColor;
                            inkOverride = new Color(ink);
                        }
                    }
                    long lineColor = inkOverride != null ? inkOverride.value : ColorCodec.fromArgb(4279245864L);
                    float lineTop = top + 1.0F;
                    long lineStart = (long) Float.floatToRawIntBits(foldX) << 32 | Float.floatToRawIntBits(lineTop) & 0xffffffffL;
                    float lineBottom = bottom - 1.0F;
                    // The fold line at foldX is drawn even when the page itself was skipped as too
                    // narrow.
                    DrawScope.drawLine(scope, lineColor, lineStart,
                            (long) Float.floatToRawIntBits(foldX) << 32 | Float.floatToRawIntBits(lineBottom) & 0xffffffffL, lineWidth,
                            2, 480);
                    // An outer edge line is added when the page is wider than the fold line: at
                    // maxX when folding FORWARD in the first half or non-FORWARD in the second,
                    // otherwise at minX. Its width is 0.72 lineWidth but at least 1.
                    if (foldedWidth > lineWidth) {
                        if (firstHalf && direction == forward || !firstHalf && direction != forward) {
                            minX = maxX;
                        }
                        long edgeColor = inkOverride != null ? inkOverride.value : Color.withAlpha(0.82F, ColorCodec.fromArgb(4279576119L));
                        long edgeStart = (long) Float.floatToRawIntBits(minX) << 32 | Float.floatToRawIntBits(lineTop) & 0xffffffffL;
                        long edgeEnd = (long) Float.floatToRawIntBits(minX) << 32 | Float.floatToRawIntBits(lineBottom) & 0xffffffffL;
                        float edgeWidth = lineWidth * 0.72F;
                        DrawScope.drawLine(scope, edgeColor, edgeStart, edgeEnd, edgeWidth < 1.0F ? 1.0F : edgeWidth, 2, 480);
                        return;
                    }
                }
            } else {
                // Any state whose annotation is not a SpanAnnotation is painted as a curl.
                drawCurveSeries(scope, state);
            }
        }
    }

    /**
     * Writes the affine map x' = a x + b y + c, y' = d x + e y + f into indices 0, 4, 12 and 1, 5,
     * 13; every other entry is left as MatrixPool.create returned it.
     */
    public static final float[] toMatrix(Transform transform) {
        float[] matrix = MatrixPool.create();

        // Affine coefficients placed in a column-major 4x4 matrix.
        matrix[0] = (float) transform.a;
        matrix[4] = (float) transform.b;
        matrix[12] = (float) transform.c;
        matrix[1] = (float) transform.d;
        matrix[5] = (float) transform.e;
        matrix[13] = (float) transform.f;
        return matrix;
    }

    /**
     * Makes a closed polygon through the outline's points in list order; an empty list yields a
     * path with no contour, which drawRangeBars detects with isEmpty.
     */
    public static final Path buildPath(PointList outline) {
        Path path = PathFactory.create();
        Vec2 firstPoint = (Vec2) CollectionUtils.firstOrNull(outline.points);
        if (firstPoint != null) {
            path.moveTo((float) firstPoint.x, (float) firstPoint.y);
            // tail skips the first point, which moveTo already placed, so no zero-length segment
            // is added.
            for (Vec2 point : (List<Vec2>) CollectionUtils.tail(outline.points)) {
                path.lineTo((float) point.x, (float) point.y);
            }
            path.close();
        }
        return path;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none; the RuntimeException return type is never produced and only lets callers write throw
     * at the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
