// Stand-in for Compose's ColorSpaces under its obfuscated name: y is the array by id, u the Unspecified space.
package unnamed;

/**
 * Only sRGB (id 0) and Unspecified (id 16) are used by the app; every other id maps to sRGB,
 * whose primaries Unspecified shares.
 */
public final class em {
    public static final cm srgb = new cm("sRGB IEC61966-2.1", 0);
    public static final cm u = new cm("None", 16);
    public static final cm[] y = new cm[64];

    static {
        // In Compose, ids 1 to 15 are distinct spaces.
        java.util.Arrays.fill(y, srgb);
        y[16] = u;
    }

    private em() {
    }
}
