// Stand-in for Compose's Size boxed as an object: two floats packed in a long (width high, height low); 0x7fc000007fc00000 is Size.Unspecified.
package unnamed;

public final class PackedFloatPairAlt {
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long packed;

    public PackedFloatPairAlt(long packed) {
        this.packed = packed;
    }

    public static boolean packedEquals(long first, long second) {
        return first == second;
    }

    public static boolean isUnspecified(long packed) {
        return packed == UNSPECIFIED;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedFloatPairAlt && ((PackedFloatPairAlt) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
