// Stand-in for Compose's Velocity(x, y) packing: two floats as bit patterns, x in the high 32 bits.
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
