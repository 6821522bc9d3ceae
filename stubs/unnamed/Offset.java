// Stand-in for Compose's Offset operators on packed offsets (x in the high 32 bits, y in the low, as float bits).
package unnamed;

public final class Offset {
    private Offset() {
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static long plus(long first, long second) {
        return pack(Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32)),
                Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second));
    }

    public static long minus(long first, long second) {
        return pack(Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32)),
                Float.intBitsToFloat((int) first) - Float.intBitsToFloat((int) second));
    }

    public static long times(float factor, long offset) {
        return pack(Float.intBitsToFloat((int) (offset >> 32)) * factor, Float.intBitsToFloat((int) offset) * factor);
    }

    /** Offset.copy with a default mask: bit 1 keeps x and sets y to value, bit 2 keeps y and sets x. */
    public static long copy(long offset, float value, int mask) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return (mask & 1) != 0 ? pack(x, value) : pack(value, y);
    }

    // An Offset as a value (the value class around its packed long), for callers that keep one.
    public long packed;

    /**
     * The public packed field is mutable here, while Compose's Offset value class keeps its packed
     * value read-only.
     */
    public Offset(long packed) {
        this.packed = packed;
    }

    public long getPacked() {
        return packed;
    }

    /** What is left of value once part is taken (Offset minus). */
    public static long combine(long value, long part) {
        return minus(value, part);
    }
}
