// Stand-in for Material 3's TypographyKt under its obfuscated name: a is LocalTypography, the default typography.
package unnamed;

public final class g92 {
    public static final gz1 a = new gz1(() -> new e92());

    private g92() {
    }
}
