/*
 * An immutable value for the indicator whose equals and hashCode cover all four fields, with two
 * null optional fields counting as equal.
 */
package unnamed;

import java.util.Objects;

/**
 * What the page indicator shows: the page number, the page count when known, the reading progress
 * (drawn as dots) or the chapter title. Equal values need no new indicator layout.
 */
public final class PageInfo {
    public final int page;
    public final Integer totalPages;
    public final Float progress;
    public final String chapterTitle;

    public PageInfo(int page, Integer totalPages, Float progress, String chapterTitle) {
        this.page = page;
        this.totalPages = totalPages;
        this.progress = progress;
        this.chapterTitle = chapterTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageInfo)) {
            return false;
        }
        PageInfo info = (PageInfo) other;
        // The Float progress compares by Float.equals, so NaN equals NaN while 0.0 and -0.0
        // differ.
        return page == info.page && Objects.equals(totalPages, info.totalPages)
                && Objects.equals(progress, info.progress) && Objects.equals(chapterTitle, info.chapterTitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal infos hash alike.
        return Objects.hash(page, totalPages, progress, chapterTitle);
    }

    @Override
    public String toString() {
        return "PageInfo(page=" + page + ", totalPages=" + totalPages + ", progress=" + progress + ", chapterTitle=" + chapterTitle + ")";
    }
}
