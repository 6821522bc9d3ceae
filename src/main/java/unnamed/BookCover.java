/*
 * Holds everything the shelf needs to paint one cover as six final fields, compared and hashed by
 * value across all of them.
 */
package unnamed;

import java.util.Objects;

/**
 * A shelf cover ready to paint: the book's own image, or the measured title and author layouts of
 * a painted cover; size packs the cover's width (high 32 bits) and height in pixels.
 */
public final class BookCover {
    public final TextLayout titleLayout;
    public final TextLayout authorLayout;
    public final long size;
    public final ImageBitmap image;
    public final boolean highlight;
    // Whether the book's inner faces are dark paper (a plain inner side of the cover is drawn dark).
    public final boolean dark;

    public BookCover(TextLayout titleLayout, TextLayout authorLayout, long size, ImageBitmap image, boolean highlight, boolean dark) {
        this.titleLayout = titleLayout;
        this.authorLayout = authorLayout;
        this.size = size;
        this.image = image;
        this.highlight = highlight;
        this.dark = dark;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookCover)) {
            return false;
        }
        BookCover cover = (BookCover) other;
        // Two covers are equal only when all six fields match; the layouts and the image go
        // through Objects.equals, so two nulls count as equal. Example size: a 300 by 450 cover
        // packs to (300L << 32) | 450.
        return size == cover.size && highlight == cover.highlight && dark == cover.dark
                && Objects.equals(titleLayout, cover.titleLayout) && Objects.equals(authorLayout, cover.authorLayout)
                && Objects.equals(image, cover.image);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal covers always hash alike.
        return Objects.hash(titleLayout, authorLayout, size, image, highlight, dark);
    }
}
