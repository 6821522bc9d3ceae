/*
 * A resolved block that holds only an ordered list of child blocks under its own id;
 * Fb2LinkResolver builds one for a quote and one for a poem. Equality is by id and children, so
 * two groups match only when their children are equal in the same order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A block that only groups other blocks (a section, a cite, a poem stanza); it has no text of
 * its own and its children are laid out one level deeper.
 */
public final class GroupBlock implements BlockNode {
    public final String id;
    public final ArrayList<BlockNode> children;

    public GroupBlock(String id, ArrayList<BlockNode> children) {
        // A null id or children list fails at once and names the missing argument, so id(), equals
        // and hashCode never see null.
        if (id == null || children == null) {
            throw new NullPointerException(id == null ? "id" : "children");
        }
        this.id = id;
        // The list is stored as passed, so later changes the caller makes to it show in this block
        // and in its hash.
        this.children = children;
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
        if (!(other instanceof GroupBlock)) {
            return false;
        }
        GroupBlock that = (GroupBlock) other;
        return this.id.equals(that.id) && this.children.equals(that.children);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + this.children.hashCode();
    }

    @Override
    public String toString() {
        return "Group(id=" + CacheKey.format(this.id) + ", children=" + this.children + ")";
    }
}
