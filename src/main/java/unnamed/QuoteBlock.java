/*
 * Keeps a text block as an immutable value. The constructor rejects a null id, node list or kind,
 * and equals, hashCode and toString cover all three fields.
 */
package unnamed;

import java.util.List;

/**
 * A text block (paragraph, verse line, subtitle, text author, ...) with its inline nodes; the
 * kind decides how it is laid out.
 */
public final class QuoteBlock implements BlockNode {
    public final String id;
    public final List nodes;
    public final BlockKind kind;

    public QuoteBlock(String id, List nodes, BlockKind kind) {
        if (id == null || nodes == null || kind == null) {
            // The fields are checked in the order id, nodes, kind, so when id and kind are both
            // null the message names id.
            throw new NullPointerException(id == null ? "id" : nodes == null ? "nodes" : "kind");
        }
        this.id = id;
        this.nodes = nodes;
        this.kind = kind;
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
        if (!(other instanceof QuoteBlock)) {
            return false;
        }
        QuoteBlock that = (QuoteBlock) other;
        return this.id.equals(that.id) && this.nodes.equals(that.nodes) && this.kind == that.kind;
    }

    @Override
    public int hashCode() {
        // Folds id, nodes and then kind with the multiplier 31.
        return (this.id.hashCode() * 31 + this.nodes.hashCode()) * 31 + this.kind.hashCode();
    }

    @Override
    public String toString() {
        // The printed name is Paragraph, and the id is printed through CacheKey.format rather than
        // as is.
        return "Paragraph(id=" + CacheKey.format(this.id) + ", nodes=" + this.nodes + ", kind=" + this.kind + ")";
    }
}
