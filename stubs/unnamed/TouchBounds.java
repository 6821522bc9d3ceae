// Stand-in for Compose's TouchBoundsExpansion: the pixels added to a node's touch area on each side, packed 16 bits a
// side (start, top, end, bottom from the high bits down); ZERO is TouchBoundsExpansion.None.
package unnamed;

public final class TouchBounds {
    public static final long ZERO = 0L;

    private TouchBounds() {
    }

    public static long of(float start, float top, float end, float bottom) {
        return side(start) << 48 | side(top) << 32 | side(end) << 16 | side(bottom);
    }

    private static long side(float pixels) {
        return Math.max(0, Math.min(0x7fff, Math.round(pixels)));
    }
}
