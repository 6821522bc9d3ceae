// Stand-in for Compose's DpOffset boxed as an object: two Dp floats packed in a long (x in the high 32 bits, y in the low 32 bits).
package unnamed;

public final class PackedFloatPair {
    public final long packed;

    public PackedFloatPair(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedFloatPair && ((PackedFloatPair) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "(" + Float.intBitsToFloat((int) (packed >> 32)) + ".dp, " + Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) + ".dp)";
    }
}
