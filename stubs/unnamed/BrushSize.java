// Stand-in for Compose's Size boxed as an object: two floats packed in a long (width high, height low).
package unnamed;

public final class BrushSize {
    public final long packedValue;

    public BrushSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrushSize && ((BrushSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
