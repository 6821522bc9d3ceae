/*
 * toString prints items as titleLines, entries as stanzas and nested as authorLines. All four
 * fields take part in equality and hash, so two poems with the same id but different lines are not
 * equal.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A poem block of a book: its header lines (title, subtitles), its stanzas and its author lines;
 * each line is a list of inline nodes.
 */
public final class ListBlock implements BlockNode {
    public final String id;
    public final ArrayList items;
    public final ArrayList entries;
    public final ArrayList nested;

    public ListBlock(String id, ArrayList items, ArrayList entries, ArrayList nested) {
        // Any null argument throws NullPointerException, so equals and hashCode can dereference
        // all four fields.
        if (id == null || items == null || entries == null || nested == null) {
            throw new NullPointerException("id, items, entries and nested must not be null");
        }
        // The lists are kept as passed, not copied, so a later change to one of them changes this
        // block's equality and hash.
        this.id = id;
        this.items = items;
        this.entries = entries;
        this.nested = nested;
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
        if (!(other instanceof ListBlock)) {
            return false;
        }
        ListBlock that = (ListBlock) other;
        return this.id.equals(that.id) && this.items.equals(that.items) && this.entries.equals(that.entries) && this.nested.equals(that.nested);
    }

    @Override
    public int hashCode() {
        // Combines the four hashes with the multiplier 31 in field order, covering the same fields
        // that equals compares.
        return ((this.id.hashCode() * 31 + this.items.hashCode()) * 31 + this.entries.hashCode()) * 31 + this.nested.hashCode();
    }

    @Override
    public String toString() {
        return "Poem(id=" + CacheKey.format(this.id) + ", titleLines=" + this.items + ", stanzas=" + this.entries + ", authorLines=" + this.nested + ")";
    }
}
