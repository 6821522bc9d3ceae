// Stand-in for Compose's Float16 constants under their obfuscated name: a is the float with bits 126 << 23 (0.5), used to decode subnormal halves.
package unnamed;

public final class a60 {
    public static final float a = Float.intBitsToFloat(1056964608);

    private a60() {
    }
}
