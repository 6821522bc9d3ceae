/*
 * Mutable table-of-contents node under construction. The title starts empty, the target starts
 * null, and each instance gets its own empty children list. equals and hashCode read the current
 * field values, so changing a node held as a hash key or set member changes its hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingToc {
    public String title;
    public String target;
    public final List children;

    public PendingToc() {
        List children = new ArrayList();
        this.title = "";
        this.target = null;
        this.children = children;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingToc)) {
            return false;
        }
        PendingToc o = (PendingToc) other;
        return nj0.f(this.title, o.title) && nj0.f(this.target, o.target) && nj0.f(this.children, o.children);
    }

    @Override
    public final int hashCode() {
        int h = this.title.hashCode() * 31;
        String target = this.target;
        // A null target adds 0: the result is (title hash × 31 + 0) × 31 + children hash.
        return this.children.hashCode() + (h + (target == null ? 0 : target.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "PendingToc(title=" + this.title + ", target=" + this.target + ", children=" + this.children + ")";
    }
}
