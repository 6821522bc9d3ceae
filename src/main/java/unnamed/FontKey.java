/*
 * Wraps a note id string with equality and hashing by value, and exposes the same string as both
 * value and a. The constructor rejects only null. validate, which checkValid forwards to, rejects
 * ids that are empty or only whitespace.
 */
package unnamed;

/**
 * A note id (an FB2 notes section or an EPUB footnote), wrapped so maps keyed by note compare
 * ids by value.
 */
public final class FontKey {
    public final String value;
    // The id under the name the page state manager reads.
    public final String a;

    public FontKey(String value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
        this.a = value;
    }

    public static void validate(String id) {
        // trim removes surrounding whitespace, so "" and "  " throw IllegalArgumentException while
        // "n1" passes. A null id throws NullPointerException here.
        if (id.trim().isEmpty()) {
            throw new IllegalArgumentException("Note id must not be blank");
        }
    }

    public static void checkValid(String id) {
        validate(id);
    }

    /**
     * FontFace.toString uses this too, so a note id prints the same way inside a reference.
     */
    public static String idString(String id) {
        return "NoteId(value=" + id + ")";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FontKey && this.value.equals(((FontKey) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return idString(this.value);
    }
}
