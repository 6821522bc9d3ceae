/*
 * Holder for a finished poem: a key and source ids, plus its lines grouped as header, stanzas and
 * author. PathUtils measures its reading length from these lists.
 */
package unnamed;

import java.util.List;

/**
 * A poem as the FB2 parser collects it: its stanzas (lists of Paragraph lines), its header lines
 * (title and subtitles) and its author lines.
 */
public final class PoemBlock implements Block {
    /**
     * PathUtils.indexBlock records the poem's start location under this key.
     */
    public final String key;
    public final List sourceIds;
    /**
     * Each stanza is itself a list of Paragraph lines, and textLength counts one separator between
     * two stanzas.
     */
    public final List stanzas;
    public final List headerLines;
    public final List authorLines;

    public PoemBlock(String key, List sourceIds, List stanzas, List headerLines, List authorLines) {
        this.key = key;
        this.sourceIds = sourceIds;
        this.stanzas = stanzas;
        this.headerLines = headerLines;
        this.authorLines = authorLines;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public List getSourceIds() {
        return sourceIds;
    }
}
