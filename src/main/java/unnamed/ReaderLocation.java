/*
 * Value type for a position in the book's text. It compares and hashes by all three fields, so two
 * positions are equal only when block, local offset and global offset all match.
 */
package unnamed;

import java.util.Objects;

/** A place in a book's text: the block, the character offset in it and the offset from the start of the book. */
public final class ReaderLocation {
    public final String blockId;
    public final int charOffset;
    public final long globalOffset;

    public ReaderLocation(String blockId, int charOffset, long globalOffset) {
        this.blockId = blockId;
        this.charOffset = charOffset;
        this.globalOffset = globalOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReaderLocation)) {
            return false;
        }
        ReaderLocation location = (ReaderLocation) other;
        // blockId may be null, hence Objects.equals. Equal offsets in different blocks still make
        // the locations differ.
        return Objects.equals(blockId, location.blockId) && charOffset == location.charOffset
                && globalOffset == location.globalOffset;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with the factor 31, consistent with equals. A
        // null blockId contributes 0.
        return (Objects.hashCode(blockId) * 31 + charOffset) * 31 + Long.hashCode(globalOffset);
    }

    @Override
    public String toString() {
        return "ReaderLocation(blockId=" + blockId + ", charOffset=" + charOffset + ", globalOffset=" + globalOffset + ")";
    }
}
