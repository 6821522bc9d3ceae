/*
 * A resolved heading block holding its id, its level and its inline nodes. Fb2LinkResolver creates
 * it from a parsed heading after resolving its links. Equality covers all three fields, and
 * toString prints the block as a Heading.
 */
package unnamed;

import java.util.List;

/**
 * A heading block: its level (1 for the book or part title, 2 for a chapter, ...) and its inline
 * nodes.
 */
public final class HyphenMark implements BlockNode {
    public final String id;
    public final int level;
    public final List nodes;

    public HyphenMark(String id, int level, List nodes) {
        // Only id and nodes are checked for null. level is an int, and any value, 0 or negative
        // included, is stored as given.
        if (id == null || nodes == null) {
            throw new NullPointerException(id == null ? "id" : "nodes");
        }
        this.id = id;
        this.level = level;
        this.nodes = nodes;
    }

    @Override
    public String id() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HyphenMark)) {
            return false;
        }
        HyphenMark that = (HyphenMark) other;
        return this.id.equals(that.id) && this.level == that.level && this.nodes.equals(that.nodes);
    }

    @Override
    public int hashCode() {
        // Mixes id, level and nodes in the same order equals compares them, so equal headings
        // always hash equally.
        return (this.id.hashCode() * 31 + this.level) * 31 + this.nodes.hashCode();
    }

    @Override
    public String toString() {
        return "Heading(id=" + CacheKey.format(this.id) + ", level=" + this.level + ", nodes=" + this.nodes + ")";
    }
}
