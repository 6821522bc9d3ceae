// Stand-in for Compose's ColorKt under its obfuscated name: c is Color(r, g, b, a, space), d Color(Int), e Color(Long).
package unnamed;

public final class m82 {
    private m82() {
    }

    public static long c(float red, float green, float blue, float alpha, cm colorSpace) {
        if (colorSpace.c == 0) {
            int argb = (int) (clamp(alpha) * 255.0F + 0.5F) << 24 | (int) (clamp(red) * 255.0F + 0.5F) << 16
                    | (int) (clamp(green) * 255.0F + 0.5F) << 8 | (int) (clamp(blue) * 255.0F + 0.5F);
            return (argb & 0xffffffffL) << 32;
        }
        long a = (long) (clamp(alpha) * 1023.0F + 0.5F);
        return (half(red) & 0xffffL) << 48 | (half(green) & 0xffffL) << 32 | (half(blue) & 0xffffL) << 16
                | (a & 0x3ffL) << 6 | colorSpace.c & 0x3fL;
    }

    public static long d(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long e(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    private static float clamp(float value) {
        return Math.max(0.0F, Math.min(1.0F, value));
    }

    /** IEEE half-float bits of value, rounding to nearest. */
    private static int half(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = bits >>> 16 & 0x8000;
        int exponent = (bits >>> 23 & 0xff) - 112;
        int mantissa = bits & 0x7fffff;
        if ((bits & 0x7fffffff) > 0x7f800000) {
            return sign | 0x7e00;
        }
        if (exponent >= 31) {
            return sign | 0x7c00;
        }
        if (exponent <= 0) {
            if (exponent < -10) {
                return sign;
            }
            mantissa |= 0x800000;
            int shift = 14 - exponent;
            return sign | (mantissa + (1 << shift - 1)) >> shift;
        }
        int result = sign | exponent << 10 | mantissa >> 13;
        return result + (mantissa >> 12 & 1);
    }

    /** Modifier.testTag(tag). */
    public static hy0 K(hy0 modifier, String tag) {
        return modifier.c(new TestTag(tag));
    }

    /** The relative luminance of a packed color (Color.luminance()). */
    public static float C(long color) {
        // Reads the upper 32 bits as sRGB ARGB whatever the packed color space is; Compose's
        // luminance converts through the color's own space instead.
        int argb = (int) (color >>> 32);
        double r = linear((argb >> 16 & 0xff) / 255.0);
        double g = linear((argb >> 8 & 0xff) / 255.0);
        double b = linear((argb & 0xff) / 255.0);
        return (float) Math.max(0.0, Math.min(1.0, 0.2126 * r + 0.7152 * g + 0.0722 * b));
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    /** The test-tag semantics element. */
    public static final class TestTag implements UiModifier {
        public final String tag;

        public TestTag(String tag) {
            this.tag = tag;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TestTag && ((TestTag) other).tag.equals(tag);
        }

        @Override
        public int hashCode() {
            return tag.hashCode();
        }
    }
}
