/*
 * A stanza equals another when their line lists are equal. The list is kept as passed, not copied.
 */
package unnamed;

import java.util.List;

/**
 * A stanza of a poem block: its lines, each a list of inline nodes.
 */
public final class ListEntry {
    public final List nodes;

    public ListEntry(List nodes) {
        // Throws NullPointerException on a null list, so equals and hashCode never see null.
        nodes.getClass();
        this.nodes = nodes;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ListEntry && nodes.equals(((ListEntry) other).nodes));
    }

    @Override
    public int hashCode() {
        return nodes.hashCode();
    }

    @Override
    public String toString() {
        return "Stanza(lines=" + nodes + ")";
    }
}
