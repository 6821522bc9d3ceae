/*
 * Holds one contents entry as an immutable value with a tree of sub-entries. Equality, hashing and
 * the string form cover all five fields, children included, so two trees are equal only when every
 * nested entry matches.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A table-of-contents entry as the book declares it: its title, the href it points at (null
 * when it has none), its nesting depth and its sub-entries.
 */
public final class TocEntry {
    public final String id;
    public final String title;
    public final String href;
    public final int depth;
    public final List children;

    public TocEntry(String id, String title, String href, int depth, List children) {
        // id, title and children must not be null, and the exception names the first missing one
        // in that order; only href may be null.
        if (id == null || title == null || children == null) {
            throw new NullPointerException(id == null ? "id" : title == null ? "title" : "children");
        }
        this.id = id;
        this.title = title;
        this.href = href;
        this.depth = depth;
        this.children = children;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TocEntry)) {
            return false;
        }
        TocEntry that = (TocEntry) other;
        // href is compared null-safely, and children are compared with List.equals, which calls
        // each child's equals in turn.
        return this.id.equals(that.id) && this.title.equals(that.title) && Objects.equals(this.href, that.href)
                && this.depth == that.depth && this.children.equals(that.children);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.title, this.href, this.depth, this.children);
    }

    @Override
    public String toString() {
        return "TocEntry(id=" + this.id + ", title=" + this.title + ", href=" + this.href + ", depth=" + this.depth
                + ", children=" + this.children + ")";
    }
}
