/*
 * Immutable reading position: a book location, a cover status, a progress fraction, an optional
 * table-of-contents entry with a character offset, and an annotation location. The constructor
 * enforces the ranges. copy rebuilds an instance and keeps fields from the source as its bitmask
 * selects. equals and hashCode cover all six fields.
 */
package unnamed;

public final class ReadingProgress {

    public final BookLocation location;

    public final PageStatus cover;

    public final float fraction;

    public final Integer tocEntryIndex;

    public final int tocCharOffset;

    public final BookLocation annotationLocation;

    public ReadingProgress(BookLocation location, PageStatus cover, float fraction, Integer tocEntryIndex,
                           int tocCharOffset, BookLocation annotationLocation) {
        // A null cover fails here with a NullPointerException.
        cover.getClass();
        this.location = location;
        this.cover = cover;
        this.fraction = fraction;
        this.tocEntryIndex = tocEntryIndex;
        this.tocCharOffset = tocCharOffset;
        this.annotationLocation = annotationLocation;
        // The abs test rejects NaN and infinities, because any comparison with NaN is false.
        // Example: 1.5f fails, NaN fails, and -0.0f passes, since 0.0f <= -0.0f.
        if (!(Math.abs(fraction) <= Float.MAX_VALUE && 0.0f <= fraction && fraction <= 1.0f)) {
            CoroutineChecks.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // A null tocEntryIndex means no entry and is allowed; only negative values are rejected.
        if (tocEntryIndex != null && tocEntryIndex < 0) {
            CoroutineChecks.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        if (tocCharOffset < 0) {
            CoroutineChecks.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    /**
     * Bit 1 keeps the source location, bit 8 the TOC index, bit 16 the char offset and bit 32 the
     * annotation location. An unset bit takes the argument, 0 or null instead. Cover always comes
     * from the argument, and fraction always from the source. Example: 17 keeps location and
     * offset, takes the TOC index from the argument, and clears the annotation.
     */
    public static ReadingProgress copy(ReadingProgress source, BookLocation location, PageStatus cover,
                                       Integer tocEntryIndex, int bitmask0) {
        BookLocation newLocation = (bitmask0 & 1) != 0 ? source.location : location;
        float fraction = source.fraction;
        Integer newTocEntryIndex = (bitmask0 & 8) != 0 ? source.tocEntryIndex : tocEntryIndex;
        int newTocCharOffset = (bitmask0 & 16) != 0 ? source.tocCharOffset : 0;
        BookLocation newAnnotationLocation = (bitmask0 & 32) != 0 ? source.annotationLocation : null;
        source.getClass();
        return new ReadingProgress(newLocation, cover, fraction, newTocEntryIndex, newTocCharOffset, newAnnotationLocation);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingProgress)) {
            return false;
        }
        ReadingProgress that = (ReadingProgress) other;
        if (!Equality.areEqual(this.location, that.location)) {
            return false;
        }
        if (this.cover != that.cover) {
            return false;
        }
        // Float.compare treats 0.0f and -0.0f as different, so two instances that differ only in
        // the sign of a zero fraction are not equal.
        if (Float.compare(this.fraction, that.fraction) != 0) {
            return false;
        }
        if (!Equality.areEqual(this.tocEntryIndex, that.tocEntryIndex)) {
            return false;
        }
        if (this.tocCharOffset != that.tocCharOffset) {
            return false;
        }
        if (!Equality.areEqual(this.annotationLocation, that.annotationLocation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BookLocation bookLocation = this.location;
        // Folds each field with multiplier 31, counting null fields as 0, in the same field order
        // that equals checks.
        int result = (bookLocation == null ? 0 : bookLocation.hashCode()) * 31;
        int result2 = (this.cover.hashCode() + result) * 31;
        int result3 = GraphicsLayers.hashFloat(this.fraction, result2, 31);
        Integer tocEntryIndex = this.tocEntryIndex;
        int result4 = (result3 + (tocEntryIndex == null ? 0 : tocEntryIndex.hashCode())) * 31;
        int result5 = GraphicsLayers.hashInt(this.tocCharOffset, result4, 31);
        BookLocation bookLocation2 = this.annotationLocation;
        return result5 + (bookLocation2 != null ? bookLocation2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ReadingProgress(location=" + this.location + ", cover=" + this.cover + ", fraction=" + this.fraction + ", tocEntryIndex=" + this.tocEntryIndex + ", tocCharOffset=" + this.tocCharOffset + ", annotationLocation=" + this.annotationLocation + ")";
    }
}
