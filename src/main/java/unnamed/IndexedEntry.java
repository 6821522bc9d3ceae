/*
 * Pairs a zip entry with its position in the archive, so that entries ranked equal can still be
 * ordered by where they sit.
 */
package unnamed;

import java.util.zip.ZipEntry;

/**
 * An entry of an FB2 archive with its position among the archive's entries.
 */
public final class IndexedEntry {
    public final int index;
    public final ZipEntry entry;

    public IndexedEntry(int index, ZipEntry entry) {
        this.index = index;
        this.entry = entry;
    }
}
