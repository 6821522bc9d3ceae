/*
 * An immutable holder. From PageJumpTarget, startOffset carries the one-based page number,
 * endOffset the page count (null until pagination completes), and location is null when there are
 * no pages.
 */
package unnamed;

/** A page picked in the position panel: its location, progress 0..1, label and page numbers. */
public final class PagePreview {
    public final BookLocation location;
    public final float percent;
    public final String label;
    public final Integer startOffset;
    public final Integer endOffset;

    public PagePreview(BookLocation location, float percent, String label, Integer startOffset, Integer endOffset) {
        this.location = location;
        this.percent = percent;
        this.label = label;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
