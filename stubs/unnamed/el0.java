// Stand-in for Compose's KeyboardOptions under its obfuscated name, built with Kotlin's default-argument mask: a is the keyboard type (KeyboardType's int value).
package unnamed;

public final class el0 {
    public final int a;

    /** Bit 2 of mask (the keyboard type parameter) set keeps the default keyboard type 0 (Unspecified); the other bits are options left at their defaults. */
    public el0(int keyboardType, int mask) {
        this.a = (mask & 4) != 0 ? 0 : keyboardType;
    }
}
