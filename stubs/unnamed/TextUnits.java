// Stand-in for Compose's TextUnit.value: the float of a packed TextUnit (unit type in bits 32 to 39, value in the low 32 bits).
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
