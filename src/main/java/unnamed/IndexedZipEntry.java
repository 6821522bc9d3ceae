/*
 * Pairs a zip entry with its integer index. Equality needs an equal index and an equal entry, and
 * ZipEntry does not override equals, so only the same entry object counts as equal.
 */
package unnamed;

import java.util.zip.ZipEntry;

public final class IndexedZipEntry {
    public final int index;
    public final ZipEntry entry;

    public IndexedZipEntry(int index, ZipEntry entry) {
        this.index = index;
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedZipEntry)) {
            return false;
        }
        IndexedZipEntry indexedZipEntry = (IndexedZipEntry) other;
        return this.index == indexedZipEntry.index && this.entry.equals(indexedZipEntry.entry);
    }

    @Override
    public final int hashCode() {
        // The index hash is multiplied by 31 and the entry's hash is added.
        return this.entry.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "IndexedZipEntry(index=" + this.index + ", entry=" + this.entry + ")";
    }
}
