/*
 * Computes two facts about an imported book: one from its parsed document together with the cover
 * file on disk, the other by walking its blocks.
 */
package unnamed;

import java.io.File;

/** Facts about an imported book that its library row records. */
public final class BookFileChecks {
    private BookFileChecks() {
    }

    /** Whether the book's cover was written to its cover file: the book names a cover and the file holds it. */
    public static boolean coverMatches(BookDocument book, File coverFile) {
        // An empty or missing cover file, or a directory at that path, counts as no cover even
        // when the book names one.
        return book.metadata.coverImageId != null && coverFile.isFile() && coverFile.length() > 0L;
    }

    /** The length of the book's reading flow in characters: where the offset after its last leaf block lands. */
    public static long characterCount(BookDocument book) {
        // Example: leaves "ab" and "cde" give 3 and 4, a total of 7 and a result of 6; a book with
        // no leaf blocks gives 0 rather than -1.
        long total = 0L;
        for (Object block : book.blocks) {
            total += flowLength((BlockNode) block);
        }
        // Each leaf is followed by one separator except the last.
        return Math.max(0L, total - 1L);
    }

    // Groups are flattened; each leaf takes its text length plus one separator, as in the reading flow.
    private static long flowLength(BlockNode block) {
        if (block instanceof GroupBlock) {
            long total = 0L;
            for (BlockNode child : ((GroupBlock) block).children) {
                total += flowLength(child);
            }
            return total;
        }
        // A leaf counts its text plus one; a group adds nothing of its own, only its children, so
        // an empty group adds 0.
        return Equality.textOf(block).length() + 1L;
    }
}
