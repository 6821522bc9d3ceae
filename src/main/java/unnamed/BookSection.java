/*
 * Wraps one top-level block of a document and exposes that block's id as the section's reference.
 */
package unnamed;

/** A top-level part of a book's text: one of the document's top-level blocks, where reading of that part starts. */
public final class BookSection {
    public final BlockNode block;

    public BookSection(BlockNode block) {
        this.block = block;
    }

    /** The id of the block the section starts with; a location in it opens the section. */
    public final String reference() {
        return block.id();
    }
}
