// Stand-in for Compose's PathNode: one command of a vector path, flagged as a cubic or quadratic curve.
package unnamed;

public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }

    /** Kotlin's default-argument form: mask bit 0 defaults isCurve and bit 1 isQuad to false. */
    public PathSegment(int mask) {
        this((mask & 1) == 0, (mask & 2) == 0);
    }
}
