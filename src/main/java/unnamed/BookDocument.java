/*
 * Builds a book model from main blocks, a table of contents, notes, images and source-location
 * anchors, and rejects inconsistent input in the constructor before it derives any lookup. The
 * constructor first checks that identifiers are unique and that every location and
 * table-of-contents entry points at a known block. It then builds imagesById and a NoteIndex. The
 * NoteIndex numbers the referenced notes, groups their references by note and by block, and stores
 * running maximum ordinals per block. equals, hashCode and toString use only the seven constructor
 * inputs, not the derived imagesById or index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class BookDocument {
    public final String id;
    public final SourceInfo metadata;
    public final List blocks;
    public final List tableOfContents;
    public final List notes;
    public final List images;
    /**
     * Keys are source location identifiers. Each key must be non-empty, must equal its
     * StringUtils.normalize form and must not contain '#'. Each value's blockId must name a main
     * block or a note block.
     */
    public final Map locationsBySourceId;
    /**
     * Maps image id to image in the order of images. It is built after the uniqueness check, so no
     * entry is overwritten.
     */
    public final LinkedHashMap imagesById;
    /**
     * Note numbering and reference lookups derived from notes and blocks, assigned as the last
     * step of the constructor.
     */
    public final NoteIndex index;

    /**
     * The checks run in the order shown and stop at the first broken rule. For example, a document
     * with both duplicate block ids and a bad location reports only the duplicates.
     */
    public BookDocument(String str, SourceInfo sourceInfo, List list, List list2, List list3, List list4, Map map) {
        // Every argument except sourceInfo is null-checked, so metadata may be null; hashCode
        // counts a null metadata as 0.
        str.getClass();
        list.getClass();
        list2.getClass();
        list3.getClass();
        list4.getClass();
        map.getClass();
        this.id = str;
        this.metadata = sourceInfo;
        this.blocks = list;
        this.tableOfContents = list2;
        this.notes = list3;
        this.images = list4;
        this.locationsBySourceId = map;
        // Main blocks are gathered through Equality.addTo into entryList. Later, only entryList
        // supplies the valid table-of-contents targets.
        final EntryList newEntryList = Builders.newEntryList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Equality.addTo(newEntryList, (BlockNode) it.next());
        }
        final EntryList entryList = Builders.toEntryList(newEntryList);
        final ArrayList arrayList = new ArrayList();
        // Each note's own blocks are gathered the same way and appended to arrayList. Notes
        // therefore take part in the id checks but never become table-of-contents targets.
        Iterator it2 = list3.iterator();
        while (it2.hasNext()) {
            final Iterable children = ((ParsedBlock) it2.next()).blocks;
            final EntryList newEntryList2 = Builders.newEntryList();
            final Iterator it3 = children.iterator();
            while (it3.hasNext()) {
                Equality.addTo(newEntryList2, (BlockNode) it3.next());
            }
            Lists.addAll(arrayList, Builders.toEntryList(newEntryList2));
        }
        // plus joins the main blocks and the note blocks. A repeated id anywhere in it, even one
        // shared between a note block and a main block, makes the set smaller than the list.
        // Example: two blocks with id a give a list of size 2 and a set of size 1, so construction
        // fails.
        final ArrayList plus = CollectionUtils.plus(entryList, arrayList);
        final ArrayList arrayList2 = new ArrayList(Builders.collectionSize(plus));
        Iterator it4 = plus.iterator();
        while (it4.hasNext()) {
            arrayList2.add(new CacheKey(((BlockNode) it4.next()).id()));
        }
        if (CollectionUtils.toSet(arrayList2).size() != plus.size()) {
            CoroutineChecks.fail("Book block identifiers must be unique");
            throw null;
        }
        final List list6 = this.notes;
        final ArrayList arrayList3 = new ArrayList(Builders.collectionSize(list6));
        Iterator it5 = list6.iterator();
        while (it5.hasNext()) {
            arrayList3.add(new FontKey(((ParsedBlock) it5.next()).id));
        }
        if (CollectionUtils.toSet(arrayList3).size() != this.notes.size()) {
            CoroutineChecks.fail("Book note identifiers must be unique");
            throw null;
        }
        final List list7 = this.images;
        final ArrayList arrayList4 = new ArrayList(Builders.collectionSize(list7));
        Iterator it6 = list7.iterator();
        while (it6.hasNext()) {
            arrayList4.add(new ImageKey(((EmbeddedImage) it6.next()).id));
        }
        if (CollectionUtils.toSet(arrayList4).size() != this.images.size()) {
            CoroutineChecks.fail("Book image identifiers must be unique");
            throw null;
        }
        Iterable keySet = this.locationsBySourceId.keySet();
        // An empty key set skips the location-identifier checks entirely.
        if (!(keySet instanceof Collection) || !((Collection) keySet).isEmpty()) {
            Iterator it7 = keySet.iterator();
            while (true) {
                while (it7.hasNext()) {
                    final String s = (String) it7.next();
                    if (StringUtils.isEmpty(s) || !s.equals(StringUtils.normalize(s).toString()) || StringUtils.containsChar(s, '#')) {
                        CoroutineChecks.fail("Source location identifiers must be normalized and must not contain '#'");
                        throw null;
                    }
                }
                break;
            }
        }
        // Valid location targets include note blocks, unlike the table-of-contents targets built
        // next.
        final LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it8 = plus.iterator();
        while (it8.hasNext()) {
            linkedHashSet.add(new CacheKey(((BlockNode) it8.next()).id()));
        }
        Iterable values = this.locationsBySourceId.values();
        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
            Iterator it9 = values.iterator();
            while (it9.hasNext()) {
                if (!linkedHashSet.contains(new CacheKey(((BookLocation) it9.next()).blockId))) {
                    CoroutineChecks.fail("Source locations must point to document or note blocks");
                    throw null;
                }
            }
        }
        // Only main-document blocks go into this set, so a table-of-contents entry that points
        // into a note fails in checkTocLocations.
        final LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        final ListIterator listIterator = new EntryIterator(entryList, 0);
        while (true) {
            final EntryIterator entryIterator = (EntryIterator) listIterator;
            if (!entryIterator.hasNext()) {
                break;
            }
            linkedHashSet2.add(new CacheKey(((BlockNode) entryIterator.next()).id()));
        }
        checkTocLocations(linkedHashSet2, this.tableOfContents);
        final Iterable iterable = this.notes;
        final int mapCapacity = MathUtils.mapCapacity(Builders.collectionSize(iterable));
        final LinkedHashMap destination = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
        for (final Object next : iterable) {
            destination.put(new FontKey(((ParsedBlock) next).id), next);
        }
        final Iterable iterable2 = this.images;
        final int mapCapacity2 = MathUtils.mapCapacity(Builders.collectionSize(iterable2));
        final LinkedHashMap destination2 = new LinkedHashMap(mapCapacity2 < 16 ? 16 : mapCapacity2);
        for (final Object next2 : iterable2) {
            destination2.put(new ImageKey(((EmbeddedImage) next2).id), next2);
        }
        this.imagesById = destination2;
        // The index is filled field by field below and assigned to this.index only at the very
        // end.
        final NoteIndex continuationOwner = new NoteIndex();
        final ArrayList arrayList5 = new ArrayList();
        // A note is kept only if some block after its leading heading satisfies
        // NoteIndex.isReferencedBy for this document. A note with nothing after its heading is
        // dropped.
        for (final Object next3 : this.notes) {
            final List headingStripped = TextNodes.stripLeadingHeading((ParsedBlock) next3);
            if (!headingStripped.isEmpty()) {
                final Iterator iterator = headingStripped.iterator();
                while (iterator.hasNext()) {
                    if (NoteIndex.isReferencedBy(this, (BlockNode) iterator.next())) {
                        arrayList5.add(next3);
                        break;
                    }
                }
            }
        }
        // Referenced notes are numbered from 1 in document order.
        final ArrayList arrayList6 = new ArrayList(Builders.collectionSize(arrayList5));
        Iterator it10 = arrayList5.iterator();
        // n counts the notes already numbered. It can only turn negative after int overflow, which
        // goes to throwCountOverflow.
        int n = 0;
        while (it10.hasNext()) {
            final Object next = it10.next();
            final int ordinal = n + 1;
            if (n < 0) {
                Builders.throwCountOverflow();
                throw null;
            }
            arrayList6.add(new ColorStop(new FontKey(((ParsedBlock) next).id), ordinal));
            n = ordinal;
        }
        // map2 maps each kept note id to its ordinal. Dropped notes take no number: if A and C are
        // kept out of A, B and C, then A maps to 1 and C maps to 2.
        final Map map2 = MathUtils.toMap(arrayList6);
        final ArrayList list8 = new ArrayList();
        final NoteCollector noteCollector = new NoteCollector();
        // With no numbered notes, no references are collected, and every grouping below stays
        // empty.
        if (!map2.isEmpty()) {
            final Iterator iterator2 = this.blocks.iterator();
            while (iterator2.hasNext()) {
                NoteIndex.collectReferences(noteCollector, list8, map2, (BlockNode) iterator2.next());
            }
        }
        // Groups the references in list8 by note id, keeping collection order within each group.
        final LinkedHashMap destination3 = new LinkedHashMap();
        for (final Object next4 : list8) {
            final FontKey w = new FontKey(((FontFace) next4).noteId);
            Object value;
            if ((value = destination3.get(w)) == null) {
                value = new ArrayList();
                destination3.put(w, value);
            }
            ((List) value).add(next4);
        }
        final int collectionSize = Builders.collectionSize(arrayList5);
        final ArrayList arrayList7 = new ArrayList(collectionSize);
        int n2 = 0;
        // Each kept note becomes an IndexedBookNote with its map2 ordinal, its post-heading blocks
        // rebuilt through TextNodes.appendBlock, and its grouped references. When no reference to
        // the note was collected, it gets Color.EMPTY.
        for (final Object next5 : arrayList5) {
            final int n3 = n2 + 1;
            if (n2 < 0) {
                Builders.throwCountOverflow();
                throw null;
            }
            final ParsedBlock note = (ParsedBlock) next5;
            final Iterable stripLeadingHeading = TextNodes.stripLeadingHeading(note);
            final EntryList newEntryList3 = Builders.newEntryList();
            final Iterator iterator3 = stripLeadingHeading.iterator();
            while (iterator3.hasNext()) {
                TextNodes.appendBlock(newEntryList3, (BlockNode) iterator3.next());
            }
            final EntryList entryList2 = Builders.toEntryList(newEntryList3);
            List list9 = (List) destination3.get(new FontKey(note.id));
            if (list9 == null) {
                list9 = Color.EMPTY;
            }
            arrayList7.add(new IndexedBookNote(note, n3, entryList2, list9));
            n2 = n3;
        }
        continuationOwner.notes = arrayList7;
        final int mapCapacity3 = MathUtils.mapCapacity(Builders.collectionSize(arrayList7));
        final Map map5 = new LinkedHashMap(mapCapacity3 >= 16 ? mapCapacity3 : 16);
        for (final Object next6 : arrayList7) {
            map5.put(new FontKey(((IndexedBookNote) next6).note.id), next6);
        }
        continuationOwner.notesById = map5;
        // Groups references by the block that contains them, in collection order, for
        // notesByBlockId.
        final LinkedHashMap destination4 = new LinkedHashMap();
        for (final Object next7 : list8) {
            final CacheKey blockKey = new CacheKey(((FontFace) next7).location.blockId);
            Object value2;
            if ((value2 = destination4.get(blockKey)) == null) {
                value2 = new ArrayList();
                destination4.put(blockKey, value2);
            }
            ((List) value2).add(next7);
        }
        continuationOwner.notesByBlockId = destination4;
        // Running maximum of the note ordinals referenced within each block.
        final int mapCapacity4 = MathUtils.mapCapacity(destination4.size());
        // Unlike the other maps built here, this one has no minimum capacity of 16.
        final LinkedHashMap destination5 = new LinkedHashMap(mapCapacity4);
        final Iterator iterator4 = destination4.entrySet().iterator();
        while (iterator4.hasNext()) {
            final Map.Entry next8 = (Map.Entry) iterator4.next();
            final Object key = next8.getKey();
            final List list10 = (List) next8.getValue();
            final int size = list10.size();
            final int[] array = new int[size];
            int n4 = 0;
            // Entry i holds the highest ordinal among the first i+1 references of the block. For
            // example, ordinals 3, 1, 4 give the array 3, 3, 4.
            for (int i = 0; i < size; ++i) {
                n4 = Math.max(n4, ((FontFace) list10.get(i)).ordinal);
                array[i] = n4;
            }
            destination5.put(key, array);
        }
        continuationOwner.maxOrdinals = destination5;
        this.index = continuationOwner;
    }

    /**
     * Builds a document with no table of contents, no notes and no source locations. list2 becomes
     * the images unless bit 0x20 of n is set; for example, n = 0x20 ignores list2 and leaves
     * images empty.
     */
    public BookDocument(final String s, final SourceInfo sourceInfo, final List list, final List list2, final int n) {
        this(s, sourceInfo, list, Color.EMPTY, Color.EMPTY, ((n & 0x20) != 0x0) ? Color.EMPTY : list2, EmptyMap.EMPTY);
    }

    /**
     * Walks the entries depth first. Each entry's location.blockId must be in set before its
     * children are checked, and after a failed check the loop stops.
     */
    public static final void checkTocLocations(final LinkedHashSet set, final List list) {
        for (final BookTocEntry bookTocEntry : (List<BookTocEntry>) list) {
            if (!set.contains(new CacheKey(bookTocEntry.location.blockId))) {
                CoroutineChecks.fail("Table-of-contents locations must point to main document blocks");
                break;
            }
            checkTocLocations(set, bookTocEntry.children);
        }
    }

    /**
     * Compares only the constructor inputs; imagesById and index are derived from them.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof BookDocument)) {
                return false;
            }
            final BookDocument other = (BookDocument)o;
            if (!Equality.equal(this.id, other.id)) {
                return false;
            }
            if (!Equality.equal(this.metadata, other.metadata)) {
                return false;
            }
            if (!Equality.equal(this.blocks, other.blocks)) {
                return false;
            }
            if (!Equality.equal(this.tableOfContents, other.tableOfContents)) {
                return false;
            }
            if (!Equality.equal(this.notes, other.notes)) {
                return false;
            }
            if (!Equality.equal(this.images, other.images)) {
                return false;
            }
            if (!Equality.equal(this.locationsBySourceId, other.locationsBySourceId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mixes the same seven fields that equals compares, using a factor of 31, so equal documents
     * get equal hashes.
     */
    @Override
    public final int hashCode() {
        return this.locationsBySourceId.hashCode() + GraphicsLayers.accumulate(this.images, GraphicsLayers.accumulate(this.notes, GraphicsLayers.accumulate(this.tableOfContents, GraphicsLayers.accumulate(this.blocks, ((this.metadata == null ? 0 : this.metadata.hashCode()) + this.id.hashCode() * 31) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "BookDocument(id=" + LoadResult.formatId(this.id) + ", metadata=" + this.metadata + ", blocks=" + this.blocks + ", tableOfContents=" + this.tableOfContents + ", notes=" + this.notes + ", images=" + this.images + ", locationsBySourceId=" + this.locationsBySourceId + ")";
    }
}
