/*
 * Value type for a heading block whose equals, hashCode and toString all cover its key, source
 * ids, level and content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Heading implements Block {
    public final String key;
    /**
     * getSourceIds returns this list itself, so changes made by callers show up in this heading.
     */
    public final ArrayList sourceIds;
    public final int level;
    public final ArrayList content;

    public Heading(String str, ArrayList arrayList, int i, ArrayList arrayList2) {
        this.key = str;
        this.sourceIds = arrayList;
        this.level = i;
        this.content = arrayList2;
    }

    @Override // unnamed.Block
    public final List getSourceIds() {
        return this.sourceIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) obj;
        // List equality goes element by element and in order, so the same ids in another order
        // make two headings unequal.
        return this.key.equals(heading.key) && this.sourceIds.equals(heading.sourceIds) && this.level == heading.level && this.content.equals(heading.content);
    }

    @Override // unnamed.Block
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Folds in the key, then the source ids, then the level, then the content, matching the
        // fields equals checks so that equal headings hash alike.
        return this.content.hashCode() + GraphicsLayers.combineInt(this.level, (this.sourceIds.hashCode() + (this.key.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Heading(key=" + this.key + ", sourceIds=" + this.sourceIds + ", level=" + this.level + ", content=" + this.content + ")";
    }
}
