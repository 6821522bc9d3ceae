/*
 * Immutable position in a book given by a block id, a character offset inside that block, and a
 * global offset kept as a fallback. The constructor rejects a null id and negative offsets. Value
 * equality and hashing cover all three fields, and copy builds a new location that keeps the id.
 */
package unnamed;

public final class BookLocation {
    public final String blockId;
    public final int charOffset;
    public final long fallbackGlobalOffset;

    /**
     * The parameter order (offset, fallback, id) differs from the field order; callers must pass
     * arguments in this order.
     */
    public BookLocation(int charOffset, long fallbackGlobalOffset, String blockId) {
        if (blockId == null) {
            throw new NullPointerException("blockId");
        }
        // Zero is allowed for both offsets; only negative values are rejected.
        if (charOffset < 0) {
            CacheKey.failArgument("charOffset must not be negative");
            throw null;
        }
        if (fallbackGlobalOffset < 0) {
            CacheKey.failArgument("fallbackGlobalOffset must not be negative");
            throw null;
        }
        this.blockId = blockId;
        this.charOffset = charOffset;
        this.fallbackGlobalOffset = fallbackGlobalOffset;
    }

    @Override
    public String toString() {
        return "BookLocation(blockId=" + CacheKey.format(this.blockId) + ", charOffset=" + this.charOffset + ", fallbackGlobalOffset=" + this.fallbackGlobalOffset + ")";
    }

    @Override
    public int hashCode() {
        // The hash folds all three fields, matching equals, so equal locations hash alike.
        int h = this.blockId.hashCode();
        h = Interpolation.mixHash(this.charOffset, h * 31, 31);
        return Long.hashCode(this.fallbackGlobalOffset) + h;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookLocation)) return false;

        if (!Equality.areEqual(this.blockId, ((BookLocation) other).blockId)) {
            return false;
        }
        if (this.charOffset != ((BookLocation) other).charOffset) {
            return false;
        }
        return this.fallbackGlobalOffset == ((BookLocation) other).fallbackGlobalOffset;
    }

    /**
     * Keeps the block id and replaces both offsets; the new values go through the constructor
     * checks again.
     */
    public static BookLocation copy(BookLocation location, int charOffset, long fallbackGlobalOffset) {
        String blockId = location.blockId;
        return new BookLocation(charOffset, fallbackGlobalOffset, blockId);
    }
}
