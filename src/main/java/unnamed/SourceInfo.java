/*
 * Immutable metadata record with value equality. The main constructor rejects null for the four
 * required fields, the masked constructor fills skipped parameters with empty lists or null, and
 * copy replaces only the title. equals, hashCode and toString all cover the same nine fields, so
 * instances with equal fields are interchangeable as map keys.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A book's metadata as read from its source file: title, authors, language, genres, annotation
 * (as text and as blocks), series, cover image id and the document's own id.
 */
public final class SourceInfo {
    public final String title;
    public final List authors;
    public final String language;
    public final List genres;
    public final String annotation;
    public final SequenceRecord sequence;
    public final String coverImageId;
    public final String documentId;
    public final List annotationBlocks;

    public SourceInfo(String title, List authors, String language, List genres, String annotation, SequenceRecord sequence,
            String coverImageId, String documentId, List annotationBlocks) {
        // title, authors, genres and annotationBlocks must be non-null; language, annotation,
        // sequence, coverImageId and documentId may be null.
        if (title == null || authors == null || genres == null || annotationBlocks == null) {
            throw new NullPointerException("SourceInfo");
        }
        this.title = title;
        this.authors = authors;
        this.language = language;
        this.genres = genres;
        this.annotation = annotation;
        this.sequence = sequence;
        this.coverImageId = coverImageId;
        this.documentId = documentId;
        this.annotationBlocks = annotationBlocks;
    }

    /**
     * Bit i of defaults set means parameter i takes its default instead (empty lists, null
     * otherwise); the annotation blocks are always empty here.
     */
    public SourceInfo(String title, List authors, String language, List genres, String annotation, SequenceRecord sequence,
            String coverImageId, String documentId, int defaults) {
        // Bit 0 is never tested, so title is always the argument given and must be non-null. With
        // defaults 6 (bits 1 and 2), authors becomes an empty list and language null, while the
        // other arguments pass through.
        this(title,
                (defaults & 2) != 0 ? Collections.emptyList() : authors,
                (defaults & 4) != 0 ? null : language,
                (defaults & 8) != 0 ? Collections.emptyList() : genres,
                (defaults & 16) != 0 ? null : annotation,
                (defaults & 32) != 0 ? null : sequence,
                (defaults & 64) != 0 ? null : coverImageId,
                (defaults & 128) != 0 ? null : documentId,
                Collections.emptyList());
    }

    /**
     * A copy with the given title, unless bit 0 of keep is set; every other field is kept.
     */
    public static SourceInfo copy(SourceInfo info, String title, int keep) {
        // With keep 1 the result equals info. With keep 0 it carries the new title and holds the
        // same list references as info, not copies of them.
        return new SourceInfo((keep & 1) != 0 ? info.title : title, info.authors, info.language, info.genres, info.annotation,
                info.sequence, info.coverImageId, info.documentId, info.annotationBlocks);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceInfo)) {
            return false;
        }
        SourceInfo that = (SourceInfo) other;
        // The constructor rules out null for the required fields, so they are compared directly;
        // the nullable ones go through Objects.equals, where two nulls match.
        return this.title.equals(that.title) && this.authors.equals(that.authors) && Objects.equals(this.language, that.language)
                && this.genres.equals(that.genres) && Objects.equals(this.annotation, that.annotation)
                && Objects.equals(this.sequence, that.sequence) && Objects.equals(this.coverImageId, that.coverImageId)
                && Objects.equals(this.documentId, that.documentId) && this.annotationBlocks.equals(that.annotationBlocks);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same fields as equals makes equal records hash alike, and
        // Collections.emptyList equals any other empty list.
        return Objects.hash(this.title, this.authors, this.language, this.genres, this.annotation, this.sequence,
                this.coverImageId, this.documentId, this.annotationBlocks);
    }

    @Override
    public String toString() {
        return "BookMetadata(title=" + this.title + ", authors=" + this.authors + ", language=" + this.language + ", genres="
                + this.genres + ", annotation=" + this.annotation + ", sequence=" + this.sequence + ", coverImageId="
                + this.coverImageId + ", documentId=" + this.documentId + ", annotationBlocks=" + this.annotationBlocks + ")";
    }
}
