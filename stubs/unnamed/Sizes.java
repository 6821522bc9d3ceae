// Stand-in for Compose's TextUnit helpers (TextUnitKt): packing a value with a unit type, and the check that arithmetic is on a specified unit.
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    /** TextUnit arithmetic needs a sp or em unit; an unspecified one (type 0) throws. */
    public static void checkArithmetic(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** A TextUnit of value with the unit type bits of unitType (0x100000000 sp, 0x200000000 em). */
    public static long packSp(float value, long unitType) {
        return unitType | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
