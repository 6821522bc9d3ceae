// Stand-in for Compose's Color.copy(alpha) under an obfuscated facade name: b is the packed color with its alpha replaced.
package unnamed;

public final class ul {
    private ul() {
    }

    public static long b(float alpha, long color) {
        float clamped = Math.max(0.0F, Math.min(1.0F, alpha));
        if ((color & 0x3fL) == 0) {
            long argb = color >>> 32;
            long a = (long) (clamped * 255.0F + 0.5F);
            return ((argb & 0x00ffffffL) | a << 24) << 32;
        }
        long a = (long) (clamped * 1023.0F + 0.5F);
        return color & ~(0x3ffL << 6) | (a & 0x3ffL) << 6;
    }
}
