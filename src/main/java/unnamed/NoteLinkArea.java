/*
 * Value type for a tappable note region. The constructor rejects a null noteId or bounds but
 * accepts a null source. contains tests a page-pixel point against bounds, and equals and hashCode
 * cover all four fields, comparing source null-safely.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Objects;

/**
 * A tappable area of a rendered page that leads to a note: a note reference in the text, or a
 * footnote printed under the page. bounds is in page pixels; source is where the reference stands
 * in the book.
 */
public final class NoteLinkArea {
    public final String noteId;
    public final int ordinal;
    public final RectF bounds;
    public final BookLocation source;

    public NoteLinkArea(String noteId, int ordinal, RectF bounds, BookLocation source) {
        // The message names the null argument; noteId is checked first.
        if (noteId == null || bounds == null) {
            throw new NullPointerException(noteId == null ? "noteId" : "bounds");
        }
        this.noteId = noteId;
        this.ordinal = ordinal;
        this.bounds = bounds;
        this.source = source;
    }

    public boolean contains(float x, float y) {
        // RectF.contains counts the left and top edges as inside and the right and bottom edges as
        // outside, and an empty rect contains nothing.
        return bounds.contains(x, y);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteLinkArea)) {
            return false;
        }
        NoteLinkArea that = (NoteLinkArea) other;
        return noteId.equals(that.noteId) && ordinal == that.ordinal && bounds.equals(that.bounds)
                && Objects.equals(source, that.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(noteId, ordinal, bounds, source);
    }

    @Override
    public String toString() {
        return "NoteLinkArea(noteId=" + noteId + ", ordinal=" + ordinal + ", bounds=" + bounds + ", source=" + source + ")";
    }
}
