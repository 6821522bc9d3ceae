// Stand-in for Compose's Density: dp, sp and px conversions for one screen density and font scale.
package unnamed;

/**
 * Sp values are packed text units (unit 1L << 32 in the high bits, float bits low); sizes pack two
 * floats, width high and height low, with 0x7FC000007FC00000 meaning unspecified.
 */
public interface Density {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    default long toSp(float px) {
        return toSpFromPx(px);
    }

    default long toSpFromPx(float px) {
        return 0x100000000L | (Float.floatToRawIntBits(px / (getFontScale() * getDensity())) & 0xFFFFFFFFL);
    }

    default long toSpFromDp(float dp) {
        return 0x100000000L | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    default float toDpFromSp(long sp) {
        if ((sp & 0xFF00000000L) != 0x100000000L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    default float toPxFromSp(long sp) {
        return toPx(toDpFromSp(sp));
    }

    /** Size in px to size in dp. */
    default long toDpSize(long size) {
        if (size == 0x7FC000007FC00000L) {
            return 0x7FC000007FC00000L;
        }
        float width = toDp(Float.intBitsToFloat((int) (size >> 32)));
        float height = toDp(Float.intBitsToFloat((int) size));
        return (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Size in dp to size in px. */
    default long toPxFromSize(long dpSize) {
        if (dpSize == 0x7FC000007FC00000L) {
            return 0x7FC000007FC00000L;
        }
        float width = toPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = toPx(Float.intBitsToFloat((int) dpSize));
        return (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
