/*
 * Immutable description of one page turn, handed to the painter. All seven fields are final and
 * set only by the constructor, so a changed turn needs a new instance. nextAnnotation and
 * nextBounds may be null, so code that reads them must check first.
 */
package unnamed;

/**
 * A page turn as ChartPainter draws it: the turn's geometry (data), the turning page's face and
 * bounds, the face on its back and where that face lies when the turn is done (nextAnnotation,
 * nextBounds; either may be null), the side of the spread the page is on and the turn's direction.
 */
public final class SeriesState {
    public final CurveData data;
    public final Annotation annotation;
    public final Rect2 bounds;
    public final Annotation nextAnnotation;
    public final Rect2 nextBounds;
    public final Side side;
    public final Direction direction;

    public SeriesState(CurveData data, Annotation annotation, Rect2 bounds, Annotation nextAnnotation, Rect2 nextBounds, Side side,
            Direction direction) {
        this.data = data;
        this.annotation = annotation;
        this.bounds = bounds;
        this.nextAnnotation = nextAnnotation;
        this.nextBounds = nextBounds;
        this.side = side;
        this.direction = direction;
    }
}
