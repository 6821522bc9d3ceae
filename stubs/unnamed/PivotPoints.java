// Stand-in for Compose's TransformOrigin companion: packed pivots (x fraction high 32 bits, y low).
package unnamed;

public final class PivotPoints {
    public static final long CENTER = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;

    private PivotPoints() {
    }
}
