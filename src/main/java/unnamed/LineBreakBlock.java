/*
 * Identified only by its id: equals, hashCode and toString all read id, so two breaks with the
 * same id are equal.
 */
package unnamed;

/**
 * A thematic break (an XHTML hr): a block with no text.
 */
public final class LineBreakBlock implements BlockNode {
    public final String id;

    public LineBreakBlock(String id) {
        // A null id fails here with NullPointerException, so equals and hashCode can use id
        // without a check.
        if (id == null) {
            throw new NullPointerException("id");
        }
        this.id = id;
    }

    @Override
    public String id() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LineBreakBlock && this.id.equals(((LineBreakBlock) other).id));
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "Separator(id=" + CacheKey.format(this.id) + ")";
    }
}
