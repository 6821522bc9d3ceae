/*
 * An immutable note section with value equality over its id, title and blocks; title is the only
 * part that may be null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A note section of a book (an FB2 notes body section or an EPUB footnote): its id, its title
 * if any and its blocks.
 */
public final class ParsedBlock {
    public final String id;
    public final String title;
    public final List blocks;

    public ParsedBlock(String id, String title, List blocks) {
        // A null id or blocks throws NullPointerException naming the first null one, checking id
        // before blocks.
        if (id == null || blocks == null) {
            throw new NullPointerException(id == null ? "id" : "blocks");
        }
        this.id = id;
        this.title = title;
        this.blocks = blocks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedBlock)) {
            return false;
        }
        ParsedBlock that = (ParsedBlock) other;
        // title is compared null-safely, and blocks is compared with the list's own equals.
        return this.id.equals(that.id) && Objects.equals(this.title, that.title) && this.blocks.equals(that.blocks);
    }

    @Override
    public int hashCode() {
        // A null title contributes 0, which keeps hashCode consistent with equals.
        int h = this.id.hashCode() * 31 + (this.title != null ? this.title.hashCode() : 0);
        return h * 31 + this.blocks.hashCode();
    }

    @Override
    public String toString() {
        // Prints under the name BookNote, with the id passed through FontKey.idString.
        return "BookNote(id=" + FontKey.idString(this.id) + ", title=" + this.title + ", blocks=" + this.blocks + ")";
    }
}
