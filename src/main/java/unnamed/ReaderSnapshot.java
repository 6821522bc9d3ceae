/*
 * Carries one commit from the reader screen as an immutable value: a revision, the target
 * progress, and optional link and note details. Equality covers all five fields, so two snapshots
 * differ whenever their revisions do, even with the same progress.
 */
package unnamed;

/**
 * A command from the reader screen to the page content: move to progress. The revision is new for
 * every commit, so the content applies each snapshot once. A link jump also carries the anchor it
 * followed and the place to return to; a note jump the note it opened.
 */
public final class ReaderSnapshot {
    public final long revision;
    public final ReadingProgress progress;
    public final String anchorId;
    public final BookLocation returnLocation;
    public final String noteId;

    /** Bits 4, 8 and 16 of mask leave anchorId, returnLocation and noteId null. */
    public ReaderSnapshot(long revision, ReadingProgress progress, String anchorId, BookLocation returnLocation, String noteId, int mask) {
        // Throws NullPointerException at once when progress is null, so equals and hashCode can
        // call it without a check.
        progress.getClass();
        this.revision = revision;
        this.progress = progress;
        // The mask bits follow Kotlin's default-argument convention: with mask 12 (4 | 8) anchorId
        // and returnLocation become null whatever was passed, and noteId is kept.
        this.anchorId = (mask & 4) != 0 ? null : anchorId;
        this.returnLocation = (mask & 8) != 0 ? null : returnLocation;
        this.noteId = (mask & 16) != 0 ? null : noteId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReaderSnapshot)) {
            return false;
        }
        ReaderSnapshot that = (ReaderSnapshot) other;
        return revision == that.revision && progress.equals(that.progress) && Equality.areEqual(anchorId, that.anchorId)
                && Equality.areEqual(returnLocation, that.returnLocation) && Equality.areEqual(noteId, that.noteId);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low halves, so revisions that differ only above bit 31
        // still hash apart.
        int result = Long.hashCode(revision) * 31 + progress.hashCode();
        result = result * 31 + (anchorId == null ? 0 : anchorId.hashCode());
        result = result * 31 + (returnLocation == null ? 0 : returnLocation.hashCode());
        return result * 31 + (noteId == null ? 0 : noteId.hashCode());
    }

    @Override
    public String toString() {
        return "ReaderSnapshot(revision=" + revision + ", progress=" + progress + ", anchorId=" + anchorId + ", returnLocation=" + returnLocation + ", noteId=" + noteId + ")";
    }
}
