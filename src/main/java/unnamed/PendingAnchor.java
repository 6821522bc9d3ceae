/*
 * Value pair of an anchor id and a character offset. Equality and hashing use both fields, so the
 * same anchor recorded twice counts once in a set or map.
 */
package unnamed;

/**
 * An anchor (an element id) met in the text before the block that holds it is finished: its href
 * and its character offset in that block.
 */
public final class PendingAnchor {
    public final String id;
    public final int offset;

    public PendingAnchor(String id, int offset) {
        this.id = id;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PendingAnchor && this.id.equals(((PendingAnchor) other).id)
                && this.offset == ((PendingAnchor) other).offset);
    }

    @Override
    public int hashCode() {
        // This combines the same two fields that equals compares. id must not be null, because
        // both methods dereference it.
        return this.id.hashCode() * 31 + this.offset;
    }

    @Override
    public String toString() {
        return "PendingAnchor(id=" + this.id + ", offset=" + this.offset + ")";
    }
}
