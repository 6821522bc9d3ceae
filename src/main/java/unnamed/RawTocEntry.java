/*
 * Value holding a title, a target block key and a list of children, with equality, hash and text
 * form over all three.
 */
package unnamed;

import java.util.List;

public final class RawTocEntry {
    public final String title;
    public final String targetBlockKey;
    public final List children;

    public RawTocEntry(String title, String targetBlockKey, List children) {
        // children must not be null; equals and hashCode also call methods on title and
        // targetBlockKey, so both need non-null values for those methods to work.
        children.getClass();
        this.title = title;
        this.targetBlockKey = targetBlockKey;
        this.children = children;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RawTocEntry)) {
                return false;
            }
            RawTocEntry other = (RawTocEntry) obj;
            if (!this.title.equals(other.title)
                    || !this.targetBlockKey.equals(other.targetBlockKey)
                    || !Equality.f(this.children, other.children)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = title.hashCode();
        // Starts from the title's hash, folds targetBlockKey in through GraphicsLayers.f, then
        // adds the children list's hash.
        hash = GraphicsLayers.f(hash * 31, 31, targetBlockKey) + children.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "RawTocEntry(title=" + this.title + ", targetBlockKey=" + this.targetBlockKey + ", children=" + this.children + ")";
    }
}
