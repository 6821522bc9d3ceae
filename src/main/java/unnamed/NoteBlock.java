/*
 * Immutable record of one FB2 text block. getKey and getSourceIds serve the Block interface from
 * key and sourceIds, while content and role carry the block's collected content and its kind.
 */
package unnamed;

import java.util.List;

/**
 * A text block as the FB2 parser collects it (a paragraph, subtitle, verse line or text author),
 * before its links are resolved.
 */
public final class NoteBlock implements Block {
    public final String key;
    public final List sourceIds;
    public final List content;
    public final TextRole role;

    public NoteBlock(String key, List sourceIds, List content, TextRole role) {
        this.key = key;
        this.sourceIds = sourceIds;
        this.content = content;
        this.role = role;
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
