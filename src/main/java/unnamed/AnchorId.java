/*
 * Wraps a string so that equality and hashing follow the string's value, which lets two instances
 * with the same text match in hash sets and maps. The constructor does not call validate; that
 * check runs separately.
 */
package unnamed;

/**
 * The id of a place a link can point at (a block's anchor or a note id), wrapped so sets of
 * anchors compare ids by value.
 */
public final class AnchorId {
    public final String value;

    public AnchorId(String value) {
        this.value = value;
    }

    /**
     * Rejects an id that is empty or made only of whitespace. For example, "  " trims to "" and
     * throws. A null id fails in trim.
     */
    public static void validate(String id) {
        if (id.trim().isEmpty()) {
            throw new IllegalArgumentException("Anchor id must not be blank");
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AnchorId && Equality.areEqual(this.value, ((AnchorId) other).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0 instead of throwing.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AnchorId(value=" + this.value + ")";
    }
}
