/*
 * Holds one reading position as an immutable value compared field by field; location, page,
 * pageCount and chapterTitle may each be null, and nulls take part in equals and hashCode.
 */
package unnamed;

import java.util.Objects;

/**
 * Where the reader is, as the position screen shows it: the location, the progress from 0 to 1,
 * the page and page count when pagination knows them, and the chapter title when there is one.
 */
public final class ReadingPosition {
    public final ReaderLocation location;
    public final float progress;
    public final Integer page;
    public final Integer pageCount;
    public final String chapterTitle;

    public ReadingPosition(ReaderLocation location, float progress, Integer page, Integer pageCount, String chapterTitle) {
        this.location = location;
        this.progress = progress;
        this.page = page;
        this.pageCount = pageCount;
        this.chapterTitle = chapterTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReadingPosition)) {
            return false;
        }
        ReadingPosition position = (ReadingPosition) other;
        // Float.compare treats a NaN progress as equal to itself and 0.0 as different from -0.0,
        // which agrees with the boxed Float hash that Objects.hash uses below, so equal positions
        // always hash alike.
        return Objects.equals(location, position.location) && Float.compare(progress, position.progress) == 0
                && Objects.equals(page, position.page) && Objects.equals(pageCount, position.pageCount)
                && Objects.equals(chapterTitle, position.chapterTitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(location, progress, page, pageCount, chapterTitle);
    }

    @Override
    public String toString() {
        return "ReadingPosition(location=" + location + ", progress=" + progress + ", page=" + page + ", pageCount="
                + pageCount + ", chapterTitle=" + chapterTitle + ")";
    }
}
