/*
 * Accumulates the results of parsing a book's chapters in one mutable object that is filled
 * chapter by chapter. Every map and set keeps insertion order, so iterating blocks, anchors or
 * images follows the order in which they were added. All collections start empty and the counters
 * start at zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * What the XHTML chapters of one EPUB book add up to while they are parsed one after another:
 * the body blocks, the footnote sections, where each block and anchor is, which images are used.
 */
public final class BookState {
    /** Body blocks in reading order. */
    public final ArrayList blocks;
    /** Footnote and endnote sections, as ParsedBlock. */
    public final ArrayList sections;
    /** Anchor href (path@fragment) inside a note to the id of that note, as FontKey. */
    public final LinkedHashMap fonts;
    /** Anchor href (path or path@fragment) to its BookLocation. */
    public final LinkedHashMap anchors;
    /** Block id, as CacheKey, to the location of the block's start. */
    public final LinkedHashMap locations;
    /** Archive paths of the images the text shows. */
    public final LinkedHashSet imageIds;
    /** Chapter path to the path of its first image (a cover page's picture). */
    public final LinkedHashMap imageByBase;
    public int blockCount;
    /** Running character offset of the body blocks (text plus one separator per block). */
    public long blockOffset;
    /** Running character offset of the note blocks. */
    public long noteOffset;

    /**
     * The collections are final and created only here, so every chapter of one book must add to
     * this same instance to build one combined result.
     */
    public BookState() {
        this.blocks = new ArrayList();
        this.sections = new ArrayList();
        this.fonts = new LinkedHashMap();
        this.anchors = new LinkedHashMap();
        this.locations = new LinkedHashMap();
        this.imageIds = new LinkedHashSet();
        this.imageByBase = new LinkedHashMap();
    }
}
