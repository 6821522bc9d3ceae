/*
 * Builds a CurveData from a source box, a direction and an anchor mode. computeNextState first
 * pins an endpoint on the source box and settles the destination box. It then maps that endpoint
 * through a frame centred between the two boxes and fits a control point. Next it splits the
 * source box's corners along a line through the chord midpoint and finds where the perpendicular
 * line crosses the box. Degenerate boxes or chords go to fallbackState instead. The static helpers
 * clamp, saturate and average doubles, replacing infinities and NaN before they reach the
 * geometry; clipPolygonEdges and clipSegmentAxis do the clipping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConstrainedPathSolver {

    public ConstrainedPathSolver() {
        super();
        if (!(Math.abs(1e-07) <= Double.MAX_VALUE)) {
            CoroutineChecks.throwIllegalArgument("epsilon must be finite and positive");
            throw null;
        }
    }

    /**
     * Returns null only through the unmatched-enum branches; every other path returns a CurveData,
     * either the full one at the end or fallbackState. The oldEndpoint argument is not the
     * anchored endpoint: that point (oldEndpoint3) is rebuilt from the box and the anchor mode,
     * and oldEndpoint only seeds the control point candidate.
     */
    public final CurveData computeNextState(
            Box oldSpace,
            Vec2 oldEndpoint,
            Direction direction,
            AnchorMode anchorMode,
            Double sideCoord,
            Vec2 referencePoint,
            Box desiredSpace
    ) {
        double initialCoord;

        double oldMinX = oldSpace.left;
        double oldMinY = oldSpace.top;
        double oldMaxX = oldSpace.right;
        double oldMaxY = oldSpace.bottom;

        // Vertical anchor: ordinal 0 pins to the bottom edge, and 1 clamps sideCoord into [top,
        // bottom], with null or NaN giving bottom and infinities snapping to the edge on their
        // side. Ordinal 2 clamps the reference point's y the same way, falling back to the
        // vertical middle. Example: top 0, bottom 200, sideCoord 250 gives 200.
        switch (anchorMode.ordinal()) {
            case 0 -> {
                initialCoord = oldMaxY;
            }

            case 1 -> {
                if (sideCoord != null) {
                    initialCoord = clampInfinite(sideCoord, oldMinY, oldMaxY, oldMaxY);
                } else {
                    initialCoord = oldMaxY;
                }
            }

            case 2 -> {
                if (referencePoint != null) {
                    double y = referencePoint.y;
                    initialCoord = clampInfinite(y, oldMinY, oldMaxY, averageFinite(oldMinY, oldMaxY));
                } else {
                    initialCoord = averageFinite(oldMinY, oldMaxY);
                }
            }

            default -> {
                CoroutineChecks.noWhenBranchMatched();
                return null;
            }
        }

        double oldEndpointX;

        // Horizontal anchor: ordinals 0 and 1 take the edge picked by the direction (right edge
        // for direction ordinal 0, left edge for 1); ordinal 2 clamps the reference point's x into
        // the box, defaulting to the horizontal middle.
        switch (anchorMode.ordinal()) {
            case 0, 1 -> {
                switch (direction.ordinal()) {
                    case 0 -> {
                        oldEndpointX = oldMaxX;
                    }

                    case 1 -> {
                        oldEndpointX = oldMinX;
                    }

                    default -> {
                        CoroutineChecks.noWhenBranchMatched();
                        return null;
                    }
                }
            }

            case 2 -> {
                if (referencePoint != null) {
                    double value5 = referencePoint.x;
                    oldEndpointX = clampInfinite(value5, oldMinX, oldMaxX, averageFinite(oldMinX, oldMaxX));
                } else {
                    oldEndpointX = averageFinite(oldMinX, oldMaxX);
                }
            }

            default -> {
                CoroutineChecks.noWhenBranchMatched();
                return null;
            }
        }

        Vec2 oldEndpoint3 = new Vec2(oldEndpointX, initialCoord);

        // Tolerance scales with the largest of the four box dimensions but never drops below 1e-7.
        // Example: old box 500x300 and desired box 400x300 give max(1e-7, 500 * 1e-6) = 5e-4.
        double effectiveEpsilon = 1e-07;
        if (desiredSpace != null) {
            double maxSize = Math.max(
                    Math.max(Math.max(oldSpace.width(), oldSpace.height()), desiredSpace.width()),
                    desiredSpace.height()
            );

            effectiveEpsilon = Math.max(1e-07, maxSize * 1e-6);
        }

        Box actualSpace = desiredSpace;
        boolean shouldNormalize = true;

        // desiredSpace is kept only when it matches the old box's width, top and bottom within the
        // tolerance and lies on the side given by the direction; otherwise, and always when it is
        // null, a box is built instead.
        if (desiredSpace != null) {
            boolean sameWidth =
                    Math.abs(desiredSpace.width() - oldSpace.width()) <= effectiveEpsilon;

            boolean sameTop =
                    Math.abs(desiredSpace.top - oldMinY) <= effectiveEpsilon;

            boolean sameBottom =
                    Math.abs(desiredSpace.bottom - oldMaxY) <= effectiveEpsilon;

            if (sameWidth && sameTop && sameBottom) {
                boolean onNextSide;
                // Direction ordinal 0 requires the desired box's right edge at or before the old
                // left edge, ordinal 1 its left edge at or after the old right edge.
                switch (direction.ordinal()) {
                    case 0 -> onNextSide = desiredSpace.right <= effectiveEpsilon + oldMinX;
                    case 1 -> onNextSide = desiredSpace.left >= oldMaxX - effectiveEpsilon;
                    default -> {
                        CoroutineChecks.noWhenBranchMatched();
                        return null;
                    }
                }

                if (onNextSide) {
                    shouldNormalize = false;
                }
            }
        }

        // The built box has the old width and vertical extent and shares one edge with the old
        // box: direction 0 places it at [left - width, left], direction 1 at [right, right +
        // width]; saturated arithmetic keeps the far edge finite. Example: old x range [100, 300]
        // with direction 0 gives [-100, 100].
        if (shouldNormalize) {
            switch (direction.ordinal()) {
                case 0 -> {
                    double newXMax = oldMinX;
                    double newXMin = subtractSaturated(oldMinX, oldSpace.width());

                    actualSpace = new Box(
                            newXMin,
                            oldMinY,
                            newXMax,
                            oldMaxY
                    );
                }

                case 1 -> {
                    double newXMin = oldMaxX;
                    double newXMax = addSaturated(oldMaxX, oldSpace.width());

                    actualSpace = new Box(
                            newXMin,
                            oldMinY,
                            newXMax,
                            oldMaxY
                    );
                }

                default -> {
                    CoroutineChecks.noWhenBranchMatched();
                    return null;
                }
            }
        }

        // cx is the midpoint between the old box's edge and the destination's near edge; for a
        // built box the two coincide, so cx is the shared edge (100 in the example above). The
        // pivot's y is the old box's vertical middle.
        double cx;
        switch (direction.ordinal()) {
            case 0 -> cx = averageFinite(
                    oldMinX,
                    actualSpace.right
            );

            case 1 -> cx = averageFinite(
                    oldMaxX,
                    actualSpace.left
            );

            default -> {
                CoroutineChecks.noWhenBranchMatched();
                return null;
            }
        }

        double cy = averageFinite(oldMinY, oldMaxY);
        // prelude is the frame Equality.frameAt builds at that pivot with the direction's unit
        // vector; the anchored endpoint mapped through it becomes the new endpoint, and only its x
        // is used below, as targetX.
        Transform prelude = Equality.frameAt(
                new Vec2(cx, cy),
                directionVector(direction)
        );

        Vec2 computedEndpoint =
                prelude.apply(oldEndpoint3);

        // A non-finite mapping falls back to the unmoved anchored endpoint, so later steps do not
        // inherit NaN from the mapping.
        if (!computedEndpoint.isFinite()) {
            computedEndpoint = oldEndpoint3;
        }

        double targetX = computedEndpoint.x;

        // Degenerate source box: return a state without a curve
        if (oldSpace.width() <= 1e-07 || oldSpace.height() <= 1e-07) {
            // A box with width or height at or below 1e-7 gets the curve-less state, anchored at
            // the rebuilt endpoint rather than the oldEndpoint argument.
            return fallbackState(
                    oldSpace,
                    direction,
                    anchorMode,
                    oldEndpoint3,
                    computedEndpoint,
                    actualSpace,
                    prelude
            );
        }

        AnchorMode freePoint = AnchorMode.FREE_POINT;

        Vec2 initialControl;

        // For the free-point mode, the control candidate's x may range one box width beyond the
        // span covering the box and targetX, and its y one box height above and below the box; NaN
        // coordinates fall back to the anchored endpoint's.
        if (anchorMode == freePoint) {
            double minCandidateX = Math.min(oldMinX, targetX);
            double maxCandidateX = Math.max(oldMaxX, targetX);

            double lowerBound = subtractSaturated(minCandidateX, oldSpace.width());
            double upperBound = addSaturated(maxCandidateX, oldSpace.width());

            double minCandidateY = subtractSaturated(oldMinY, oldSpace.height());
            double maxCandidateY = addSaturated(oldMaxY, oldSpace.height());

            initialControl = new Vec2(
                    clampInfinite(oldEndpoint.x, lowerBound, upperBound, oldEndpoint3.x),
                    clampInfinite(oldEndpoint.y, minCandidateY, maxCandidateY, oldEndpoint3.y)
            );
        } else {
            // Otherwise x is confined between targetX and the old box's far edge: direction 0
            // replaces the minimum by targetX, direction 1 replaces the maximum.
            double constrainedMinX = oldMinX;
            double constrainedMaxX = oldMaxX;

            switch (direction.ordinal()) {
                case 0 -> constrainedMinX = targetX;
                case 1 -> constrainedMaxX = targetX;
                default -> { CoroutineChecks.noWhenBranchMatched(); return null; }
            }

            double controlX = clampInfinite(oldEndpoint.x, constrainedMinX, constrainedMaxX, oldEndpoint3.x);
            double offset = oldEndpointX - controlX;
            double distance = Math.abs(offset) <= Double.MAX_VALUE ? Math.abs(offset) : Double.MAX_VALUE;
            // The vertical band around initialCoord has half-width equal to the smaller of 22% of
            // the box height and 72% of the horizontal distance from anchor to control x, never
            // negative. Example: height 200, distance 50 gives min(44, 36) = 36, so the band is
            // initialCoord ± 36, cut to the box's top and bottom.
            double heightShare = oldSpace.height() * 0.22;
            double height = oldSpace.height();
            if (!(Math.abs(heightShare) <= Double.MAX_VALUE)) heightShare = height;
            double distanceShare = distance * 0.72;
            double preferredSideDistance = Math.min(heightShare,
                    Math.abs(distanceShare) <= Double.MAX_VALUE ? distanceShare : heightShare);
            if (preferredSideDistance < 0.0) preferredSideDistance = 0.0;

            double yLower = Math.max(oldMinY, subtractSaturated(initialCoord, preferredSideDistance));
            double yUpper = Math.min(oldMaxY, addSaturated(initialCoord, preferredSideDistance));
            double yCurve = clampInfinite(oldEndpoint.y, yLower, yUpper, oldEndpoint3.y);

            initialControl = new Vec2(controlX, yCurve);
        }

        // Whatever the mode, control x is then confined to the span between the anchored endpoint
        // and targetX.
        double controlMinX = Math.min(oldEndpoint3.x, targetX);
        double controlMaxX = Math.max(oldEndpoint3.x, targetX);

        double clampedControlX = Clamps.coerceDoubleInRange(
                initialControl.x,
                controlMinX,
                controlMaxX
        );

        // r is the height, at the control's x, of the circle whose diameter is that span: sqrt((dM
        // + dC)(dM - dC)), with dC capped at dM and the product floored at 0 against rounding.
        // Example: span 0..100 and control x 80 give dM 50, dC 30, r = sqrt(80 * 20) = 40.
        double mx = averageFinite(oldEndpoint3.x, targetX);
        double deltaM = Math.abs(oldEndpoint3.x - mx), deltaC = Math.abs(clampedControlX - mx);
        if (deltaC > deltaM) deltaC = deltaM;
        double sum = deltaM + deltaC, difference = deltaM - deltaC;
        double product = sum * difference; if (product < 0.0) product = 0.0;
        double r = Math.sqrt(product);
        // The y range runs from bottom - hypot(y - bottom, r) to top + hypot(y - top, r), widened
        // to include the endpoint's y. Example: top 0, bottom 200, endpoint y 200, r 40 gives
        // [160, about 203.96].
        double lowerReach = Math.hypot(oldEndpoint3.y - oldMaxY, r);
        double minYRange = oldMaxY - lowerReach;
        double upperReach = Math.hypot(oldEndpoint3.y - oldMinY, r);
        double maxYRange = oldMinY + upperReach;
        double rangeMinY = Math.min(minYRange, oldEndpoint3.y);
        double rangeMaxY = Math.max(maxYRange, oldEndpoint3.y);
        double clampedControlY = Clamps.coerceDoubleInRange(initialControl.y, rangeMinY, rangeMaxY);
        Vec2 controlPoint = new Vec2(clampedControlX, clampedControlY);

        // The chord runs from the control point to the anchored endpoint; a chord whose length is
        // non-finite or at most max(1e-7, 1e-12 times the larger box side) gets fallbackState
        // instead of a split.
        Vec2 chord = oldEndpoint3.minus(controlPoint);
        double chordY = chord.y, chordX = chord.x, chordLength = Math.hypot(chordX, chordY);
        double bulgeRange = Math.max(1e-07, Math.max(oldSpace.width(), oldSpace.height()) * 1e-12);
        if (Math.abs(chordLength) <= Double.MAX_VALUE && !(chordLength <= finiteOrZero(bulgeRange))) {
            // tangent is the chord's unit vector and serves as the normal of the splitting line
            // through referenceAnchor, the chord midpoint.
            Vec2 tangent = new Vec2(chordX / chordLength, chordY / chordLength);
            Vec2 defaultTangent = directionVector(direction);

            if (!tangent.isFinite()) {
                tangent = defaultTangent;
            }

            Vec2 referenceAnchor = new Vec2(
                    controlPoint.x * 0.5 + oldEndpoint3.x * 0.5,
                    0.5 * controlPoint.y + oldEndpoint3.y * 0.5
            );

            if (!referenceAnchor.isFinite()) {
                referenceAnchor = oldEndpoint3;
            }

            List<Vec2> farSide = oldSpace.corners();

            // earlySide keeps the corners on the side the tangent points to, towards the anchored
            // endpoint, and buriedSide those on the other side; corners within 1e-7 of the line
            // appear in both.
            List<Vec2> earlySide = clipPolygonEdges(
                    farSide,
                    referenceAnchor,
                    tangent,
                    true
            );

            List<Vec2> buriedSide = clipPolygonEdges(
                    farSide,
                    referenceAnchor,
                    tangent,
                    false
            );

            Transform chordUpper = Equality.frameAt(referenceAnchor, tangent);

            // earlySideLocal holds the early side's points mapped into the chordUpper frame, in
            // earlySide's order; any non-finite result is replaced by referenceAnchor.
            List<Vec2> earlySideLocal = new ArrayList<>(
                    ListUtils.collectionSizeOrDefault(earlySide)
            );

            for (Vec2 point : earlySide) {
                Vec2 localPoint =
                        chordUpper.apply(point);

                if (!localPoint.isFinite()) {
                    localPoint = referenceAnchor;
                }

                earlySideLocal.add(localPoint);
            }

            PointList earlyRim =
                    new PointList(earlySide);

            // phaseRun becomes the projection parameter of the control point onto the segment from
            // the anchored to the computed endpoint, clamped to [0, 1]; a non-finite squared
            // length or one at or below about 1e-14 gives 0. Example: segment (100, 0) and control
            // offset (30, 10) give 3000 / 10000 = 0.3.
            Vec2 phaseVector =
                    computedEndpoint.minus(oldEndpoint3);

            double phaseRun =
                    phaseVector.y * phaseVector.y +
                            phaseVector.x * phaseVector.x;

            if (!(Math.abs(phaseRun) <= Double.MAX_VALUE)
                    || (phaseRun <= 9.999999999999998e-15)) {
                phaseRun = 0.0;
            } else {
                Vec2 vectorToControl =
                        controlPoint.minus(oldEndpoint3);

                double weight =
                        (
                                vectorToControl.y * phaseVector.y +
                                        vectorToControl.x * phaseVector.x
                        ) / phaseRun;

                phaseRun =
                        Clamps.coerceDoubleInRange(
                                finiteOrZero(weight),
                                0.0,
                                1.0
                        );
            }

            // liftEasing is sin(pi * phaseRun): 0 at both ends and 1 at 0.5; the example's 0.3
            // gives about 0.809.
            double easingSamplePosition =
                    Math.PI * phaseRun;

            double easingSample =
                    Math.sin(easingSamplePosition);

            double liftEasing =
                    Clamps.coerceDoubleInRange(
                            finiteOrZero(easingSample),
                            0.0,
                            1.0
                    );

            // The normal is the tangent turned a quarter turn, (-ty, tx); the line through
            // referenceAnchor along it is clipped to the old box.
            double curveNormalX =
                    -tangent.y;

            double curveNormalY =
                    tangent.x;

            // The entry and exit parameters start unbounded and each clipSegmentAxis call narrows
            // them in place; the && chain stops at the first axis that rejects, and both final
            // values must be finite before the bulge uses them.
            MutableDouble enterAlpha =
                    new MutableDouble();

            enterAlpha.value =
                    Double.NEGATIVE_INFINITY;

            MutableDouble exitAlpha =
                    new MutableDouble();

            exitAlpha.value =
                    Double.POSITIVE_INFINITY;

            VectorSet actualBulge;
            if (clipSegmentAxis(
                    this,
                    enterAlpha,
                    exitAlpha,
                    referenceAnchor.x,
                    curveNormalX,
                    oldSpace.left,
                    oldSpace.right
            ) && clipSegmentAxis(
                    this,
                    enterAlpha,
                    exitAlpha,
                    referenceAnchor.y,
                    curveNormalY,
                    oldSpace.top,
                    oldSpace.bottom
            ) && Math.abs(enterAlpha.value) <= Double.MAX_VALUE
                    && Math.abs(exitAlpha.value) <= Double.MAX_VALUE) {
                // The bulge's two points are where that line enters and leaves the old box; a
                // non-finite point is replaced by the anchored endpoint.
                Vec2 enterPoint = new Vec2(
                        curveNormalX * enterAlpha.value + referenceAnchor.x,
                        referenceAnchor.y + curveNormalY * enterAlpha.value
                );
                if (!enterPoint.isFinite()) {
                    enterPoint = oldEndpoint3;
                }

                Vec2 exitPoint = new Vec2(
                        referenceAnchor.x + curveNormalX * exitAlpha.value,
                        referenceAnchor.y + curveNormalY * exitAlpha.value
                );
                if (!exitPoint.isFinite()) {
                    exitPoint = oldEndpoint3;
                }

                actualBulge = new VectorSet(enterPoint, exitPoint, tangent);
            } else {
                // When clipping fails, both ends of the bulge collapse to the anchored endpoint.
                actualBulge = new VectorSet(
                        oldEndpoint3,
                        oldEndpoint3,
                        tangent
                );
            }

            // endpointResolution = chordUpper composed with prelude
            Transform endpointResolution = new Transform(
                    chordUpper.m01 * prelude.m10 + chordUpper.m00 * prelude.m00,
                    chordUpper.m01 * prelude.m11 + chordUpper.m00 * prelude.m01,
                    chordUpper.m01 * prelude.m12 + chordUpper.m00 * prelude.m02 + chordUpper.m02,
                    prelude.m10 * chordUpper.m11 + prelude.m00 * chordUpper.m10,
                    chordUpper.m11 * prelude.m11 + chordUpper.m10 * prelude.m01,
                    chordUpper.m11 * prelude.m12 + chordUpper.m10 * prelude.m02 + chordUpper.m12
            );

            PointList buriedHull =
                    new PointList(buriedSide);

            PointList earlyLocalRim =
                    new PointList(earlySideLocal);

            // The six arguments of endpointResolution, built just above, are the entries of the
            // product of chordUpper's and prelude's 2x3 affine matrices, row by row, with prelude
            // on the right. buriedHull, earlyRim and earlyLocalRim wrap the clipped corner lists.
            return new CurveData(
                    direction,
                    anchorMode,
                    oldSpace,
                    oldEndpoint3,
                    controlPoint,
                    computedEndpoint,
                    actualSpace,
                    buriedHull,
                    earlyRim,
                    earlyLocalRim,
                    actualBulge,
                    chordUpper,
                    prelude,
                    endpointResolution,
                    phaseRun,
                    liftEasing
            );
        } else {
            // Reached when the chord is too short or its length is non-finite.
            return fallbackState(oldSpace, direction, anchorMode, oldEndpoint3, computedEndpoint, actualSpace, prelude);
        }
    }

    /**
     * Uses a per-axis absolute tolerance of 1e-7, not a distance; (0, 0) and (1e-7, 1e-7) count as
     * equal.
     */
    public final boolean nearlyEqual(Vec2 a, Vec2 b) {
        return Math.abs(a.x - b.x) <= 1e-07 && Math.abs(a.y - b.y) <= 1e-07;
    }

    /**
     * Treats the list as a closed ring: runs of near-equal neighbours collapse to their first
     * point, then one closing point equal to the start is dropped. Example: [A, A', B, A''] with
     * A' and A'' near A becomes [A, B]. An empty input is returned itself, not copied.
     */
    public final List<Vec2> removeDuplicatePoints(List<Vec2> points) {
        if (points.isEmpty()) return points;
        ArrayList<Vec2> result = new ArrayList<>(points.size());
        for (Vec2 point : points) {
            Vec2 last = (Vec2) ListUtils.lastOrNull(result);
            if (last == null || !nearlyEqual(last, point)) result.add(point);
        }

        if (result.size() > 1
                && nearlyEqual(
                ((Vec2) ListUtils.first(result)),
                ((Vec2) ListUtils.last(result))
        )
        ) {
            result.remove(result.size() - 1);
        }
        return result;
    }

    // Keeps the part of the polygon on one side of the line through anchor, adding crossing points
    public final List<Vec2> clipPolygonEdges(List<Vec2> polygon, Vec2 anchor, Vec2 tangent, boolean firstHalf) {
        double tanY = tangent.y;
        double tanX = tangent.x;
        // Empty input returns the shared empty list. Starting previous at the last vertex makes
        // the first iteration handle the closing edge from last to first.
        if (polygon.isEmpty()) return EmptyListHolder.INSTANCE;
        ArrayList<Vec2> clipped = new ArrayList<>(polygon.size() + 2);
        Vec2 previous = (Vec2) ListUtils.last(polygon);

        Vec2 previousRel = previous.minus(anchor);
        double relTanX = previousRel.x * tanX;
        double relTanY = previousRel.y * tanY;
        double sumTan = relTanY + relTanX;
        double previousDistance = finiteOrZero(sumTan);

        // A vertex is inside when its signed distance, the dot product with tangent, is at least
        // -1e-7 for the first half or at most 1e-7 for the other; a non-finite distance counts as
        // 0, on the line.
        boolean previousFlag = firstHalf ? previousDistance >= -1e-07 : previousDistance <= 1e-07;
        for (Vec2 current : polygon) {
            Vec2 curRel = current.minus(anchor);
            double distance = finiteOrZero(curRel.y * tanY + curRel.x * tanX);
            boolean currentFlag = firstHalf ? distance >= -1e-07 : distance <= 1e-07;
            // An edge that changes side adds its crossing point before the current vertex, at t =
            // prev / (prev - cur) clamped to [0, 1]; distances 3 then -1 give t = 0.75. A
            // near-zero or non-finite denominator, or a non-finite point, adds nothing.
            if (currentFlag != previousFlag) {
                double denominator = previousDistance - distance;
                Vec2 intersection;
                if (Math.abs(denominator) <= Double.MAX_VALUE && !(Math.abs(denominator) <= 1e-07)) {
                    double t = Clamps.coerceDoubleInRange(finiteOrZero(previousDistance / denominator), 0.0, 1.0);
                    Vec2 candidate = new Vec2(
                            (current.x - previous.x) * t + previous.x,
                            (current.y - previous.y) * t + previous.y
                    );
                    if (!candidate.isFinite()) candidate = null;
                    intersection = candidate;
                } else intersection = null;
                if (intersection != null) clipped.add(intersection);
            }
            if (currentFlag) clipped.add(current);
            previous = current;
            previousDistance = distance;
            previousFlag = currentFlag;
        }
        // Crossing points can coincide with vertices, so near-duplicates are removed before
        // returning.
        return removeDuplicatePoints(clipped);
    }


    /**
     * Curve-less state: the control point equals the old endpoint, the hull is the old box's
     * deduplicated corners and both rims are empty. The bulge is the vertical segment at the
     * endpoint's x from top to bottom, chordUpper is Transform.DEFAULT and frame fills both
     * transform slots after it. Phase and lift are 0.
     */
    public final CurveData fallbackState(Box oldSpace, Direction direction, AnchorMode anchorMode, Vec2 oldEndpoint, Vec2 newEndpoint, Box newSpace, Transform frame) {
        PointList samplePoints;
        return new CurveData(
                direction, anchorMode, oldSpace, oldEndpoint, oldEndpoint,
                newEndpoint, newSpace, new PointList(removeDuplicatePoints(oldSpace.corners())),
                samplePoints = PointList.EMPTY, samplePoints, new VectorSet(
                new Vec2(oldEndpoint.x, oldSpace.top), new Vec2(oldEndpoint.x, oldSpace.bottom),
                directionVector(direction)),
                Transform.DEFAULT, frame, frame, 0.0, 0.0
        );
    }

    /**
     * Unit x vector: +x for direction ordinal 0, -x for ordinal 1.
     */
    public static Vec2 directionVector(Direction direction) {
        return switch (direction.ordinal()) {
            case 0 -> new Vec2(1.0, 0.0);
            case 1 -> new Vec2(-1.0, 0.0);
            default -> {
                CoroutineChecks.noWhenBranchMatched();
                yield null;
            }
        };
    }

    /**
     * NaN maps to whenNan and each infinity to the bound on its side; finite values go through
     * Clamps.coerceDoubleInRange.
     */
    public static double clampInfinite(double value, double minimum, double maximum, double whenNan) {
        if (Double.isNaN(value))
            return whenNan;

        else if (value == Double.NEGATIVE_INFINITY)
            return minimum;

        else if (value == Double.POSITIVE_INFINITY)
            return maximum;

        else
            return Clamps.coerceDoubleInRange(value, minimum, maximum);
    }

    /**
     * Returns the sum, or a bound when it is infinite or NaN: +MAX_VALUE only when both operands
     * are non-negative, otherwise -MAX_VALUE. Example: (MAX, MAX) gives MAX, (-MAX, -MAX) gives
     * -MAX, and a NaN operand gives -MAX.
     */
    public static double addSaturated(double x, double y) {
        final double s;

        s = x + y;

        return Math.abs(s) <= Double.MAX_VALUE
                ? s
                : x >= 0.0
                && y >= 0.0
                ? Double.MAX_VALUE
                : -Double.MAX_VALUE;
    }

    /**
     * Same saturation for x - y: +MAX_VALUE only when x >= 0 and y < 0. Example: (MAX, -MAX) gives
     * MAX, (-MAX, MAX) gives -MAX.
     */
    public static double subtractSaturated(double x, double y) {
        final double s;

        s = x - y;

        return Math.abs(s) <= Double.MAX_VALUE
                ? s
                : x >= 0.0
                && y < 0.0
                ? Double.MAX_VALUE
                : -Double.MAX_VALUE;
    }

    /**
     * Halves each value before adding, so (MAX, MAX) gives MAX rather than infinity; a non-finite
     * result becomes 0.
     */
    public static double averageFinite(double x, double y) {
        return finiteOrZero(
                y * 0.5
                        + x * 0.5
        );
    }

    /**
     * Replaces NaN and both infinities with 0.
     */
    public static double finiteOrZero(double v) {

        return Math.abs(v) <= Double.MAX_VALUE
                ? v
                : 0.0;
    }

    // Narrows [enterAlpha, exitAlpha] to where start + alpha * direction lies within [minLimit, maxLimit]
    public static final boolean clipSegmentAxis(
            ConstrainedPathSolver solver,
            MutableDouble enterAlpha,
            MutableDouble exitAlpha,
            double start,
            double direction,
            double minLimit,
            double maxLimit
    ) {
        // A near-zero direction means the line runs parallel to this axis: it passes only if start
        // lies within the limits widened by 1e-7, and the parameters stay unchanged.
        if (Math.abs(direction) <= 1e-07) {
            if (!(start <= maxLimit + 1e-07) || !(minLimit - 1e-07 <= start)) {
                return false;
            }
        } else {
            // These are the parameters where the line meets each limit; a negative direction
            // reverses their order, hence the swap. Example: start 50, direction -1 and limits [0,
            // 200] give 50 and -150, swapped to [-150, 50].
            double firstAlpha = (minLimit - start) / direction;
            double secondAlpha = (maxLimit - start) / direction;
            if (!(Math.abs(firstAlpha) <= Double.MAX_VALUE) || !(Math.abs(secondAlpha) <= Double.MAX_VALUE)) {
                return false;
            }
            if (firstAlpha > secondAlpha) {
                double swap = secondAlpha;
                secondAlpha = firstAlpha;
                firstAlpha = swap;
            }
            // Intersects with the running interval; the narrowed values are stored even when the
            // interval ends up empty and false is returned.
            enterAlpha.value = Math.max(enterAlpha.value, firstAlpha);
            double exit = exitAlpha.value = Math.min(exitAlpha.value, secondAlpha);
            if (!(enterAlpha.value <= exit)) {
                return false;
            }
        }
        return true;
    }

}
