/*
 * Packs two signed 32-bit ints into one long, high half first, and does per-half arithmetic,
 * comparison and formatting directly on the packed form.
 */
package unnamed;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long j) {
        this.packed = j;
    }

    public static final boolean isSame(long j, long j2) {
        return j == j2;
    }

    // Subtracts each packed 32-bit half separately
    public static final long subtract(long j, long j2) {
        // The low difference is masked to 32 bits so a negative result does not sign-extend into
        // the high half; borrows never cross between halves.
        return (((long) ((int) (j >> 32) - (int) (j2 >> 32))) << 32)
                | (((int) (j & 4294967295L) - (int) (j2 & 4294967295L)) & 4294967295L);
    }

    // Adds each packed 32-bit half separately
    public static final long add(long j, long j2) {
        // Example: adding 0x00000001FFFFFFFF and 0x0000000000000001 gives high 1 and low 0, that
        // is 0x0000000100000000, with no carry into the high half.
        return (((long) ((int) (j >> 32) + (int) (j2 >> 32))) << 32)
                | (((int) (j & 4294967295L) + (int) (j2 & 4294967295L)) & 4294967295L);
    }

    public static String formatPair(long j) {
        // Both halves print as signed ints because each is cast to int before it is appended.
        return GraphicsLayers.appendPair(new StringBuilder("(").append((int) (j >> 32)).append(", "), (int) (j & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PackedIntPair)) {
            return false;
        }
        long j = this.packed;
        long j2 = ((PackedIntPair) obj).packed;
        boolean z = false;
        if (j == j2) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return formatPair(this.packed);
    }
}
