/*
 * Holds the state of one body during processing: its nesting depth, an optional sourceId, an
 * isNotes flag, and two lists, blocks and toc. The constructor always creates both lists empty for
 * callers to fill. Equality and hashing cover all five fields, so growing either list changes
 * equality and, in general, the hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BodyContext {
    public final List blocks;
    public final int depth;
    public final boolean isNotes;
    public final String sourceId;
    public final List toc;

    public BodyContext(int depth, String sourceId, boolean isNotes) {
        ArrayList blocks = new ArrayList();
        ArrayList toc = new ArrayList();
        this.depth = depth;
        this.sourceId = sourceId;
        this.isNotes = isNotes;
        this.blocks = blocks;
        this.toc = toc;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyContext)) {
            return false;
        }
        BodyContext bodyContext = (BodyContext) obj;
        if (this.depth != bodyContext.depth || !Equality.areEqual(this.sourceId, bodyContext.sourceId) || this.isNotes != bodyContext.isNotes || !Equality.areEqual(this.blocks, bodyContext.blocks) || !Equality.areEqual(this.toc, bodyContext.toc)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.depth) * 31;
        String str = this.sourceId;
        // Folds depth, sourceId (0 when null), isNotes, blocks and toc into the hash in that order
        // with factor 31, which are the same fields equals compares.
        return this.toc.hashCode() + GraphicsLayers.hashWithObject(this.blocks, GraphicsLayers.hashWithBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.isNotes), 31);
    }

    public final String toString() {
        return "BodyContext(depth=" + this.depth + ", sourceId=" + this.sourceId + ", isNotes=" + this.isNotes + ", blocks=" + this.blocks + ", toc=" + this.toc + ")";
    }
}
