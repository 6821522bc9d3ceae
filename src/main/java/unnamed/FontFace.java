/*
 * Records one reference to a note from the main text as a value. Equality and hashing cover the
 * note id, the location and the ordinal, so a reference can key a map. The id is a plain String,
 * which toString prints in the same form FontKey uses.
 */
package unnamed;

/**
 * A reference to a note from the main text: the note, where the reference stands and the
 * note's number.
 */
public final class FontFace {
    public final String noteId;
    public final BookLocation location;
    public final int ordinal;

    public FontFace(String noteId, BookLocation location, int ordinal) {
        // A null id or location fails here and names the missing argument, so equals and hashCode
        // never meet null in those fields.
        if (noteId == null || location == null) {
            throw new NullPointerException(noteId == null ? "noteId" : "location");
        }
        this.noteId = noteId;
        this.location = location;
        this.ordinal = ordinal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontFace)) {
            return false;
        }
        FontFace that = (FontFace) other;
        return this.noteId.equals(that.noteId) && this.location.equals(that.location) && this.ordinal == that.ordinal;
    }

    @Override
    public int hashCode() {
        return (this.noteId.hashCode() * 31 + this.location.hashCode()) * 31 + this.ordinal;
    }

    @Override
    public String toString() {
        return "NoteReference(noteId=" + FontKey.idString(this.noteId) + ", location=" + this.location + ", ordinal=" + this.ordinal + ")";
    }
}
