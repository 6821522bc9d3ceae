/*
 * Every value of one page-turn state, set only in the constructor and never changed afterwards.
 * The outlines are PointList polygons. The three transforms map points between the flat page, its
 * folded mirror and the box the page turns onto.
 */
package unnamed;

/**
 * One state of a page turn as ConstrainedPathSolver builds it: the page box (extent), the corner
 * held (foldStart), where it is pulled to (foldEnd), where it lands once turned (target) and the
 * box the page turns onto (fallbackBounds); the part of the page still lying flat
 * (visibleOutline), the lifted part in place (hiddenOutline, the part that curls) and folded over
 * (outline); the fold line (edge); the fold's mirror (frontTransform), the mirror onto the other
 * box (flipTransform) and both together (backTransform); how far the turn has gone (foldProgress,
 * 0 to 1) and how much the page is lifted (progress, sin(pi * foldProgress)).
 */
public final class CurveData {
    public final Direction direction;
    public final AnchorMode anchorMode;
    public final Box extent;
    public final Vec2 foldStart;
    public final Vec2 foldEnd;
    public final Vec2 target;
    public final Box fallbackBounds;
    public final PointList visibleOutline;
    public final PointList hiddenOutline;
    public final PointList curlOutline;
    public final PointList outline;
    public final VectorSet edge;
    public final Transform frontTransform;
    public final Transform flipTransform;
    public final Transform backTransform;
    public final double foldProgress;
    public final double progress;

    public CurveData(Direction direction, AnchorMode anchorMode, Box extent, Vec2 foldStart, Vec2 foldEnd, Vec2 target,
            Box fallbackBounds, PointList visibleOutline, PointList hiddenOutline, PointList outline, VectorSet edge,
            Transform frontTransform, Transform flipTransform, Transform backTransform, double foldProgress, double progress) {
        this.direction = direction;
        this.anchorMode = anchorMode;
        this.extent = extent;
        this.foldStart = foldStart;
        this.foldEnd = foldEnd;
        this.target = target;
        this.fallbackBounds = fallbackBounds;
        this.visibleOutline = visibleOutline;
        this.hiddenOutline = hiddenOutline;
        // curlOutline is not a constructor argument. It is the same list object as hiddenOutline,
        // so both names always refer to one object.
        this.curlOutline = hiddenOutline;
        this.outline = outline;
        this.edge = edge;
        this.frontTransform = frontTransform;
        this.flipTransform = flipTransform;
        this.backTransform = backTransform;
        this.foldProgress = foldProgress;
        // progress is stored as given, not computed here. By the stated relation, foldProgress 0.5
        // gives sin(pi/2) = 1, the page at its highest lift, while foldProgress 0 and 1 both give
        // 0, the page flat before and after the turn.
        this.progress = progress;
    }
}
