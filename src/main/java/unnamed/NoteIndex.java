/*
 * Builds and queries a book's note references. collectReferences walks the main-text blocks in
 * order with a shared NoteCollector. For each link to a note present in ordinals it records a
 * FontFace with the link's offset in the block and in the whole text. lookup filters one block's
 * stored references by an offset range, and isReferencedBy decides whether a note block has
 * anything to show.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A book's notes with their numbers, and the references to them from the main text, by note and
 * by block.
 */
public final class NoteIndex {
    /** Referenced notes (IndexedBookNote) in document order. */
    public List notes;
    /** FontKey of the note id to its IndexedBookNote. */
    public Map notesById;
    /** CacheKey of a block id to the references (FontFace) it holds, in text order. */
    public Map notesByBlockId;
    /** CacheKey of a block id to the running maximum of its references' ordinals. */
    public Map maxOrdinals;

    /** The references of a block whose character offset lies in [start, end). */
    public List lookup(int start, int end, String blockId) {
        List references = (List) notesByBlockId.get(new CacheKey(blockId));
        if (references == null) {
            return Collections.emptyList();
        }
        ArrayList result = new ArrayList();
        for (Object item : references) {
            int offset = ((FontFace) item).location.charOffset;
            // The range is half-open: with start 10 and end 20, a reference at 20 falls in the
            // next range.
            if (offset >= start && offset < end) {
                result.add(item);
            }
        }
        return result;
    }

    /** True when a block of a note has something to show: text or an image. */
    public static boolean isReferencedBy(BookDocument document, BlockNode block) {
        if (block instanceof ImageBlock) {
            return true;
        }
        if (block instanceof GroupBlock) {
            for (BlockNode child : ((GroupBlock) block).children) {
                if (isReferencedBy(document, child)) {
                    return true;
                }
            }
            return false;
        }
        // Blocks other than images, groups, QuoteBlock and HyphenMark have no nodes and count as
        // empty.
        List nodes = nodesOf(block);
        return nodes != null && !PathUtils.plainText(nodes).trim().isEmpty();
    }

    /**
     * Adds a reference for each link in the block whose target is a numbered note, at the
     * character where the link starts, and advances the collector past the block's text.
     */
    public static void collectReferences(NoteCollector collector, List out, Map ordinals, BlockNode block) {
        if (block instanceof GroupBlock) {
            for (BlockNode child : ((GroupBlock) block).children) {
                collectReferences(collector, out, ordinals, child);
            }
            return;
        }
        List nodes = nodesOf(block);
        // Each block adds its text length plus one; a block without nodes adds just the one.
        // Blocks of 5 and 0 characters move the offset from 0 to 6, then to 7.
        if (nodes == null) {
            collector.offset += 1L;
            return;
        }
        int length = collectLinks(collector.offset, out, ordinals, block.id(), nodes, 0);
        collector.offset += length + 1L;
    }

    /**
     * Returns the in-block offset after the nodes. Text advances it; a link is recorded at the
     * offset where it starts, and its children continue the same count. With base 100, a
     * four-character text followed by a link to n1 holding one character records n1 at 4 (global
     * 104) and returns 5.
     */
    private static int collectLinks(long base, List out, Map ordinals, String blockId, List nodes, int offset) {
        for (Object node : nodes) {
            if (node instanceof TextValue) {
                offset += ((TextValue) node).value.length();
                continue;
            }
            if (node instanceof LinkNode && ((LinkNode) node).target != null) {
                String noteId = ((LinkNode) node).target;
                // Links to ids missing from ordinals record nothing, but their text still counts.
                Integer ordinal = (Integer) ordinals.get(new FontKey(noteId));
                if (ordinal != null) {
                    out.add(new FontFace(noteId, new BookLocation(offset, base + offset, blockId), ordinal));
                }
            }
            List children = PathUtils.childrenOf(node);
            if (children != null) {
                offset = collectLinks(base, out, ordinals, blockId, children, offset);
            }
        }
        return offset;
    }

    static List nodesOf(BlockNode block) {
        if (block instanceof QuoteBlock) {
            return ((QuoteBlock) block).nodes;
        }
        if (block instanceof HyphenMark) {
            return ((HyphenMark) block).nodes;
        }
        return null;
    }
}
