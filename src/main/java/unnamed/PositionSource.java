/*
 * Turns the current reading position and the list of page start positions into jump targets,
 * either by page number or by a fraction of the book. Once pages are known, a progress value snaps
 * to the start of the last page whose progress does not exceed it. Until then, an offset is scaled
 * from the current position. paginationComplete says when the page list covers every page.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** What the position screen can jump to: the current position and, once paginated, the position of each page. */
public final class PositionSource {
    public final ReadingPosition currentPosition;
    // The position at the start of each page, page 1 first; empty while pages are still counted.
    public final List<ReadingPosition> pagePositions;

    public PositionSource(ReadingPosition currentPosition, List<ReadingPosition> pagePositions) {
        this.currentPosition = currentPosition;
        this.pagePositions = pagePositions;
    }

    /** The position where the 1-based page starts, or null for a page that is not known. */
    public ReadingPosition positionForPage(int page) {
        // With 3 known pages, page 3 reads index 2, and page 0 or page 4 gives null.
        if (page < 1 || page > pagePositions.size()) {
            return null;
        }
        return pagePositions.get(page - 1);
    }

    /**
     * The position at this progress (0..1): the start of the page it falls on once pages are known,
     * otherwise a place scaled from the current position's offset, with the progress kept as asked.
     */
    public ReadingPosition positionForProgress(float progress) {
        // Out-of-range input is clamped, so a progress of 1.5 behaves as 1 and -0.2 as 0.
        float clamped = Math.max(0.0F, Math.min(1.0F, progress));
        if (!pagePositions.isEmpty()) {
            // The scan starts from page 1, so a progress below every page's progress still lands
            // on the first page. The break relies on the pages being in increasing progress order.
            ReadingPosition page = pagePositions.get(0);
            for (ReadingPosition candidate : pagePositions) {
                if (candidate.progress > clamped) {
                    break;
                }
                page = candidate;
            }
            // The returned progress is the clamped value asked for, not the page's own progress.
            return new ReadingPosition(page.location, clamped, page.page, page.pageCount, page.chapterTitle);
        }
        ReaderLocation current = currentPosition.location;
        long offset;
        // The book length is estimated from how far the current offset is into the book.
        if (currentPosition.progress > 0.0F) {
            // With a current offset of 5000 at progress 0.25, asking for 0.5 gives 5000 / 0.25 *
            // 0.5 = 10000.
            offset = Math.round(current.globalOffset / (double) currentPosition.progress * clamped);
        } else {
            // At progress 0 there is nothing to scale from. Asking for 0 gives the start, and any
            // other value keeps the current offset.
            offset = clamped == 0.0F ? 0L : current.globalOffset;
        }
        // When the offset is unchanged, current is reused with all its fields. A new location
        // carries only the offset.
        ReaderLocation location = offset == current.globalOffset ? current : new ReaderLocation(null, 0, offset);
        // Page and chapter are unknown when pages are not counted, so they are null; the page
        // count is kept from the current position.
        return new ReadingPosition(location, clamped, null, currentPosition.pageCount, null);
    }

    /** Whether every page is counted: the current position knows the page count and each page has its position. */
    public boolean paginationComplete() {
        Integer pageCount = currentPosition.pageCount;
        // A null page count means pagination is not complete. Using >= instead of == means a list
        // longer than the count still counts as complete.
        return pageCount != null && pagePositions.size() >= pageCount;
    }

    // A value: the position screen's effect keyed on it resets the input only when it really changes.
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PositionSource)) {
            return false;
        }
        PositionSource source = (PositionSource) other;
        return currentPosition.equals(source.currentPosition) && pagePositions.equals(source.pagePositions);
    }

    @Override
    public int hashCode() {
        // This hashes the same two fields that equals compares, so equal sources get equal hashes.
        return Objects.hash(currentPosition, pagePositions);
    }
}
