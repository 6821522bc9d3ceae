/*
 * Immutable value holding a note id, its bounds and a label, compared and hashed by all three.
 * toString formats the id through FontKey.idString rather than printing it raw.
 */
package unnamed;

public final class PreparedNote {
    public final Rect2 bounds;
    public final String label;
    public final String noteId;

    public PreparedNote(String noteId, Rect2 bounds, String label) {
        // Only noteId is checked for null here. hashCode and equals call methods on bounds and
        // label, so those must also be non-null.
        noteId.getClass();
        this.noteId = noteId;
        this.bounds = bounds;
        this.label = label;
    }

    public final String toString() {
        return "PreparedNoteReturn(noteId=" + FontKey.idString(this.noteId) + ", bounds=" + this.bounds + ", label=" + this.label + ')';
    }

    public final int hashCode() {
        return (((this.noteId.hashCode() * 31) + this.bounds.hashCode()) * 31) + this.label.hashCode();
    }

    public final String getNoteId() {
        return this.noteId;
    }

    public final Rect2 getBounds() {
        return this.bounds;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreparedNote)) {
            return false;
        }
        PreparedNote n = (PreparedNote) o;
        if (Equality.areEqual(this.noteId, n.noteId) && this.bounds.equals(n.bounds) && this.label.equals(n.label)) {
            return true;
        }
        return false;
    }
}
