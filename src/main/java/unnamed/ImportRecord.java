/*
 * Holds one saved reading position as an immutable value with field-by-field equality. The main
 * place is a block id, a character offset and a long global offset. The annotation place repeats
 * that triple, and the table-of-contents place is an entry index with an offset inside it.
 */
package unnamed;

import java.util.Objects;

/**
 * The saved reading position embedded in a books row: location, cover status name, fraction,
 * table-of-contents entry and offset, and the annotation location.
 */
public final class ImportRecord {
    /**
     * May be null; equals compares it with Objects.equals.
     */
    public final String blockId;
    public final int charOffset;
    public final long fallbackGlobalOffset;
    public final String cover;
    public final float fraction;
    /**
     * Boxed so it can be null, and compared with Objects.equals for that reason.
     */
    public final Integer tocEntryIndex;
    public final int tocCharOffset;
    public final String annotationBlockId;
    public final int annotationCharOffset;
    public final long annotationFallbackOffset;

    public ImportRecord(String blockId, int charOffset, long fallbackGlobalOffset, String cover, float fraction, Integer tocEntryIndex,
                        int tocCharOffset, String annotationBlockId, int annotationCharOffset, long annotationFallbackOffset) {
        this.blockId = blockId;
        this.charOffset = charOffset;
        this.fallbackGlobalOffset = fallbackGlobalOffset;
        this.cover = cover;
        this.fraction = fraction;
        this.tocEntryIndex = tocEntryIndex;
        this.tocCharOffset = tocCharOffset;
        this.annotationBlockId = annotationBlockId;
        this.annotationCharOffset = annotationCharOffset;
        this.annotationFallbackOffset = annotationFallbackOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportRecord)) {
            return false;
        }
        ImportRecord r = (ImportRecord) other;
        // cover is dereferenced on this side, so it must not be null for equals, while blockId,
        // tocEntryIndex and annotationBlockId may be. Float.compare makes a NaN fraction equal to
        // another NaN and keeps 0.0 apart from -0.0, which matches how the boxed float hashes in
        // Objects.hash.
        return Objects.equals(blockId, r.blockId) && charOffset == r.charOffset && fallbackGlobalOffset == r.fallbackGlobalOffset
                && cover.equals(r.cover) && Float.compare(fraction, r.fraction) == 0 && Objects.equals(tocEntryIndex, r.tocEntryIndex)
                && tocCharOffset == r.tocCharOffset && Objects.equals(annotationBlockId, r.annotationBlockId)
                && annotationCharOffset == r.annotationCharOffset && annotationFallbackOffset == r.annotationFallbackOffset;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal records always hash alike.
        return Objects.hash(blockId, charOffset, fallbackGlobalOffset, cover, fraction, tocEntryIndex, tocCharOffset,
                annotationBlockId, annotationCharOffset, annotationFallbackOffset);
    }

    @Override
    public String toString() {
        return "ImportRecord(blockId=" + blockId + ", charOffset=" + charOffset + ", fallbackGlobalOffset=" + fallbackGlobalOffset
                + ", cover=" + cover + ", fraction=" + fraction + ", tocEntryIndex=" + tocEntryIndex + ", tocCharOffset=" + tocCharOffset
                + ", annotationBlockId=" + annotationBlockId + ", annotationCharOffset=" + annotationCharOffset
                + ", annotationFallbackOffset=" + annotationFallbackOffset + ')';
    }
}
