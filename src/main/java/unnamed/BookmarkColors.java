/*
 * Maps a bookmark to one of four fixed tints, so the same id always gets the same colour.
 */
package unnamed;

/** The background colors of bookmark rows: one of four tints picked by the bookmark's id, light or deep. */
public final class BookmarkColors {
    private static final long[] LIGHT = {0xFFF3E7CFL, 0xFFDDEBD8L, 0xFFDCE6F2L, 0xFFF1DDDBL};
    private static final long[] DEEP = {0xFF3B3326L, 0xFF2A382BL, 0xFF26313CL, 0xFF3B2928L};

    private BookmarkColors() {
    }

    /** light is true when the row text is dark, so the tint behind it has to be light. */
    public static long background(Bookmark bookmark, boolean light) {
        // floorMod keeps the index in 0..3 even for a negative hash: a hashCode of -5 gives 3.
        int index = Math.floorMod(bookmark.id.hashCode(), LIGHT.length);
        return m82.e(light ? LIGHT[index] : DEEP[index]);
    }
}
