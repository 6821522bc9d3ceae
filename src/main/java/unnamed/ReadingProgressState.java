/*
 * Bundles the state one page state manager publishes for the reader into a single immutable
 * object, with each paged region held as its own page request and the ready pages and their count
 * beside them. Nothing is checked or copied here, so each field is exactly what the caller passed.
 * There is no equals override, so two instances are equal only when they are the same object.
 */
package unnamed;

/**
 * What the reader shows, as the page state manager publishes it: the text pages, the ready page
 * labels, the buffer's bytes, page count and version, the contents and its pages, the placed jump,
 * the notes and their pages, the leading pages and the rendered cover.
 */
public final class ReadingProgressState {
    public final PageRequest textPages;
    public final ResolvedPages pages;
    public final long bufferBytes;
    public final int readyCount;
    public final long bufferVersion;
    public final DestinationResolver contents;
    public final PageRequest contentsPages;
    public final TargetSpec pendingTarget;
    public final Selection selection;
    public final TocBuilder notes;
    public final PageRequest notesPages;
    public final PageRequest leadingPages;
    public final Label cover;

    /** Bit 128 of mask leaves the pending target out (null). */
    public ReadingProgressState(PageRequest textPages, ResolvedPages pages, long bufferBytes, int readyCount, long bufferVersion,
                                DestinationResolver contents, PageRequest contentsPages, TargetSpec pendingTarget, Selection selection,
                                TocBuilder notes, PageRequest notesPages, PageRequest leadingPages, Label cover, int mask) {
        this.textPages = textPages;
        this.pages = pages;
        this.bufferBytes = bufferBytes;
        this.readyCount = readyCount;
        this.bufferVersion = bufferVersion;
        this.contents = contents;
        this.contentsPages = contentsPages;
        // No other bit of mask has any effect; every other field is stored as passed, nulls
        // included.
        this.pendingTarget = (mask & 128) != 0 ? null : pendingTarget;
        this.selection = selection;
        this.notes = notes;
        this.notesPages = notesPages;
        this.leadingPages = leadingPages;
        this.cover = cover;
    }
}
