/*
 * Groups three Vec2 values as one immutable result, storing them exactly as given, with no check
 * that direction has unit length.
 */
package unnamed;

/** The fold line of a turning page: where it enters and leaves the page, and the unit direction across it. */
public final class VectorSet {
    public final Vec2 start;
    public final Vec2 end;
    public final Vec2 direction;

    public VectorSet(Vec2 start, Vec2 end, Vec2 direction) {
        this.start = start;
        this.end = end;
        this.direction = direction;
    }
}
