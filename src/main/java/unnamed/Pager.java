/*
 * An immutable record of one slice of the page-curl geometry. All fields are set once in the
 * constructor, and the outlines and transforms are kept by reference as passed.
 */
package unnamed;

/**
 * One slice of the page-curl geometry: its place along the curl (start and end), its band outline,
 * that band under the front transform and under the curl transform, and the transforms drawn with.
 */
public final class Pager {
    public final int index;
    public final double start;
    public final double end;
    public final PointList bandOutline;
    public final PointList frontOutline;
    public final PointList curledOutline;
    public final Transform curlTransform;
    public final Transform backTransform;

    /**
     * start and end are stored as given, with no check on their order or range. index is kept as
     * the slice's position in whatever list the caller builds.
     */
    public Pager(int index, double start, double end, PointList bandOutline, PointList frontOutline, PointList curledOutline,
            Transform curlTransform, Transform backTransform) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.bandOutline = bandOutline;
        this.frontOutline = frontOutline;
        this.curledOutline = curledOutline;
        this.curlTransform = curlTransform;
        this.backTransform = backTransform;
    }
}
