// Stand-in for Material 3's LocalTypography under the name the insert panel uses: reads the typography provided under g92.a.
package unnamed;

public final class TypographyLocals {
    /** Never provided itself: its value is always the one g92.a has in the same locals. */
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey("LocalTypography",
            (Mapper) scope -> new TypographySet((e92) ((LocalMap) scope).get(g92.a)));

    private TypographyLocals() {
    }
}
