/*
 * Builds a notes section for a book. It gathers every block id already in the book and its notes,
 * then emits a title heading and, for each indexed chapter note, a level-2 heading, an optional
 * subtitle and the note's body, all under new ids prefixed "listai:notes:". Along the way it maps
 * every generated block id back to its note id, records each note's heading location in the new
 * section, and collects page targets. resolveTarget uses the first map to turn a location in the
 * section back into a note id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class TocBuilder {
    public final String title;
    public final String language;
    /**
     * Note id to a BookLocation, only for notes where nl.j0 returned a reference.
     */
    public final Map pageTargets;
    /**
     * Every generated block id, nested group children included, mapped to the id of the note it
     * came from.
     */
    public final LinkedHashMap destinations;
    /**
     * Note id to the location of that note's heading inside the generated section.
     */
    public final LinkedHashMap anchorLocations;
    public final BookDocument notesSection;

    public TocBuilder(BookDocument book, String title, Mapper textMeasurer, String notesTitle) {
        String subtitle;
        de0 de;
        this.title = title;
        this.language = notesTitle;
        LinkedHashMap destinations = new LinkedHashMap();
        LinkedHashMap rawTargets = new LinkedHashMap();
        LinkedHashSet usedBlockIds = new LinkedHashSet();
        Iterable<BlockNode> iterable = book.blocks;
        NoteIndex chapterIndex = book.index;
        // Ids from the book's blocks and from every note's blocks, nested children included, are
        // reserved first so no generated id can collide with them.
        for (BlockNode block : iterable) {
            collectKeys(usedBlockIds, block);
        }
        Iterator it = book.notes.iterator();
        while (it.hasNext()) {
            Iterator blockIt = ((ParsedBlock) it.next()).blocks.iterator();
            while (blockIt.hasNext()) {
                collectKeys(usedBlockIds, (BlockNode) blockIt.next());
            }
        }
        nt0 blocks = ol.x();
        // Becomes "listai:notes:title", with ':' appended while that is taken.
        String titleId = uniqueKey(usedBlockIds, "title");
        List titleText = ol.E(new TextValue(title));
        blocks.add(new HyphenMark(titleId, 1, titleText));
        Iterator it1 = ((ArrayList) chapterIndex.notes).iterator();
        while (it1.hasNext()) {
            IndexedBookNote chapter = (IndexedBookNote) it1.next();
            ParsedBlock parsedBlock = chapter.note;
            String hrefPath = parsedBlock.id;
            String headingId = uniqueKey(usedBlockIds, hrefPath + ":heading");
            // Only the heading id is known here; it is resolved to a position after the whole
            // section has been built.
            rawTargets.put(new FontKey(hrefPath), new CacheKey(headingId));
            nt0 titleBlocks = ol.x();
            // The heading text comes from the caller's mapper applied to the chapter's ordinal.
            String headingTitle = (String) textMeasurer.invoke(chapter.ordinal);
            List headingText = ol.E(new TextValue(headingTitle));
            titleBlocks.add(new HyphenMark(headingId, 2, headingText));
            String rawSubtitle = parsedBlock.title;
            if (rawSubtitle != null) {
                String trimmed = lz1.G0(rawSubtitle).toString();
                // A trimmed title that matches either subtitle pattern is dropped; only a
                // non-matching one becomes the subtitle.
                if (trimmed != null && !SubtitlePatterns.primary.pattern.matcher(trimmed).matches() && !SubtitlePatterns.secondary.pattern.matcher(trimmed).matches()) {
                    subtitle = trimmed;
                } else {
                    subtitle = null;
                }
                // No subtitle block is added when lz1.u0 holds for the text.
                if (subtitle != null && !lz1.u0(subtitle)) {
                    String subtitleId = uniqueKey(usedBlockIds, hrefPath + ":subtitle");
                    List subtitleText = ol.E(new TextValue(subtitle));
                    List subtitleLines = ol.E(new EmphasisNode(subtitleText));
                    BlockKind role = BlockKind.SUBTITLE;
                    titleBlocks.add(new QuoteBlock(subtitleId, subtitleLines, role));
                }
            }
            // The note's own blocks follow, as returned by stripLeadingHeading.
            titleBlocks.addAll(TextNodes.stripLeadingHeading(parsedBlock));
            nt0 titleBlocks2 = ol.t(titleBlocks);
            // Every block of this chapter, recursively, is attributed to this note in
            // destinations.
            ListIterator iterator = titleBlocks2.listIterator(0);
            while (true) {
                de = (de0) iterator;
                if (!de.hasNext()) {
                    break;
                } else {
                    addDestinations(destinations, parsedBlock, (BlockNode) de.next());
                }
            }
            blocks.addAll(titleBlocks2);
        }
        nt0 build = ol.t(blocks);
        this.destinations = destinations;
        // The section id is the book id followed by ":notes", so "b1" gives "b1:notes".
        String sectionHref = book.id + ":notes";
        LoadResult.checkId(sectionHref);
        SourceInfo sourceInfo = SourceInfo.copy(book.metadata, this.title, 510);
        List entries = book.images;
        this.notesSection = new BookDocument(sectionHref, sourceInfo, build, entries, 88);
        // Entries from py.H pair each block of the finished section with its position; they are
        // indexed by block id so that heading ids can be located.
        nt0 blockRefs = py.H(this.notesSection);
        int capacity = tw0.V(ol.w(blockRefs));
        // Capacity comes from tw0.V and is never below 16.
        Map blockRefsById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        ListIterator iterator = blockRefs.listIterator(0);
        while (true) {
            de = (de0) iterator;
            if (!de.hasNext()) {
                break;
            }
            Object next = de.next();
            String id = ((EntryHolder) next).block.id();
            blockRefsById.put(new CacheKey(id), next);
        }
        LinkedHashMap anchors = new LinkedHashMap(tw0.V(rawTargets.size()));
        for (Map.Entry entry : (Set<Map.Entry>) rawTargets.entrySet()) {
            FontKey key = (FontKey) entry.getKey();
            String targetId = ((CacheKey) entry.getValue()).value;
            EntryHolder entryHolder = (EntryHolder) blockRefsById.get(new CacheKey(targetId));
            // A heading id with no matching entry fails with "Required value was null." instead of
            // being skipped.
            if (entryHolder != null) {
                // The location holds 0, the entry's position and the heading id.
                anchors.put(key, new BookLocation(0, entryHolder.position, targetId));
            } else {
                Assertions.fail("Required value was null.");
                throw null;
            }
        }
        this.anchorLocations = anchors;
        ArrayList sections = (ArrayList) chapterIndex.notes;
        ArrayList targets = new ArrayList();
        int count = sections.size();
        int i = 0;
        while (i < count) {
            IndexedBookNote chapter = (IndexedBookNote) sections.get(i);
            i++;
            FontFace firstPage = (FontFace) nl.j0(chapter.references);
            u71 pair = null;
            if (firstPage != null) {
                BookLocation location = firstPage.location;
                FontKey key2 = new FontKey(chapter.note.id);
                pair = new u71(key2, location);
            }
            // Notes for which nl.j0 returns null get no page target.
            if (pair != null) {
                targets.add(pair);
            }
        }
        this.pageTargets = tw0.W(targets);
    }

    public static final void collectKeys(LinkedHashSet linkedHashSet, BlockNode blockNode) {
        String id = blockNode.id();
        linkedHashSet.add(new CacheKey(id));
        if (blockNode instanceof GroupBlock) {
            ArrayList children = ((GroupBlock) blockNode).children;
            int size = children.size();
            int i = 0;
            while (i < size) {
                BlockNode child = (BlockNode) children.get(i);
                i++;
                collectKeys(linkedHashSet, child);
            }
        }
    }

    /**
     * If "listai:notes:c1:heading" is already taken, baseId "c1:heading" yields
     * "listai:notes:c1:heading:", and each further collision adds one more ':'. Set.add both tests
     * for the id and reserves it, and CacheKey.checkId runs on every candidate.
     */
    public static final String uniqueKey(LinkedHashSet linkedHashSet, String baseId) {
        String key = "listai:notes:".concat(baseId);
        CacheKey.checkId(key);
        // Append ':' until the id no longer collides with an existing block id.
        while (!linkedHashSet.add(new CacheKey(key))) {
            key = key.concat(":");
            CacheKey.checkId(key);
        }
        return key;
    }

    /**
     * A later put for the same block id overwrites the earlier note id.
     */
    public static final void addDestinations(LinkedHashMap linkedHashMap, ParsedBlock parsedBlock, BlockNode blockNode) {
        String id = blockNode.id();
        CacheKey key = new CacheKey(id);
        String value = parsedBlock.id;
        linkedHashMap.put(key, new FontKey(value));
        if (blockNode instanceof GroupBlock) {
            ArrayList children = ((GroupBlock) blockNode).children;
            int size = children.size();
            int i = 0;
            while (i < size) {
                BlockNode child = (BlockNode) children.get(i);
                i++;
                addDestinations(linkedHashMap, parsedBlock, child);
            }
        }
    }

    /**
     * Returns null when the location's block id is not among the generated blocks.
     */
    public final String resolveTarget(BookLocation location) {
        FontKey fontKey = (FontKey) this.destinations.get(new CacheKey(location.blockId));
        if (fontKey != null) {
            return fontKey.value;
        }
        return null;
    }
}
