// Stand-in for Compose's IntSize boxed as an object: width in the high 32 bits, height in the low 32 bits.
package unnamed;

public final class PackedIntPairClamped {
    public final long packed;

    public PackedIntPairClamped(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedIntPairClamped && ((PackedIntPairClamped) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return (int) (packed >> 32) + " x " + (int) (packed & 0xFFFFFFFFL);
    }
}
