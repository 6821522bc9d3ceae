// Stand-in for Compose's FontFamily companion under its obfuscated name: a is FontFamily.Default, the platform's default family.
package unnamed;

public final class ee1 {
    public static final y80 a = new y80(null);

    private ee1() {
    }
}
