/*
 * Holds a footnote preview as an immutable value. Equality and hashing are field-wise, so two
 * previews built from equal content, layout and flag compare equal and hash alike.
 */
package unnamed;

import java.util.List;

/**
 * The measured preview of a footnote on a page: the inline nodes shown, their measured lines,
 * and the flag the paginator sets when the note's text was cut for the preview, so the note
 * has more to show when opened.
 */
public final class Preview {
    public final List content;
    public final MeasuredLine layout;
    public final boolean complete;

    public Preview(List content, MeasuredLine layout, boolean complete) {
        // getClass() throws NullPointerException on a null argument, so content and layout are
        // never null and equals and hashCode can call them directly.
        content.getClass();
        layout.getClass();
        this.content = content;
        this.layout = layout;
        this.complete = complete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preview)) {
            return false;
        }
        Preview that = (Preview) other;
        return content.equals(that.content) && layout.equals(that.layout) && complete == that.complete;
    }

    @Override
    public int hashCode() {
        // Folds content, layout and then the flag with the multiplier 31, the same scheme
        // List.hashCode uses.
        return (content.hashCode() * 31 + layout.hashCode()) * 31 + Boolean.hashCode(complete);
    }

    @Override
    public String toString() {
        // The printed name is NotePreview, not the class name.
        return "NotePreview(content=" + content + ", layout=" + layout + ", complete=" + complete + ")";
    }
}
