/*
 * A static helper for document ids; the private constructor keeps it from being instantiated.
 */
package unnamed;

/** A book's document id: "sha256:" and the hex digest of its file. */
public final class DocumentId {
    private DocumentId() {
    }

    /**
     * Throws IllegalArgumentException for an empty or whitespace-only id such as "  ". A null id
     * throws NullPointerException at trim.
     */
    public static void validate(String id) {
        if (id.trim().isEmpty()) {
            throw new IllegalArgumentException("Document id must not be blank");
        }
    }
}
