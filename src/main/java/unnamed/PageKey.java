/*
 * A value key: an equal index and an equal ref, nulls included, make equal keys with equal hashes.
 */
package unnamed;

import java.util.Objects;

/** Key of a rendered page: its global index (-1 for the cover) and, for bound pages, their ref. */
public final class PageKey {
    public final int index;
    public final Object ref;

    public PageKey(int index, Object ref) {
        this.index = index;
        this.ref = ref;
    }

    /**
     * The no-argument key is the cover's: index -1 and no ref.
     */
    public PageKey() {
        this(-1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageKey)) {
            return false;
        }
        PageKey key = (PageKey) other;
        return index == key.index && Objects.equals(ref, key.ref);
    }

    @Override
    public int hashCode() {
        // Combines the index with the ref's hash as equals compares them; a null ref hashes to 0.
        return index * 31 + Objects.hashCode(ref);
    }

    @Override
    public String toString() {
        return "PageKey(index=" + index + ", ref=" + ref + ')';
    }
}
