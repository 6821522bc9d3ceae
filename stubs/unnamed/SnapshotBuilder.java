// Stand-in for a builder that collects snapshot entries in order (Kotlin's buildList receiver as the flattened code calls it).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotBuilder {
    public final List<SnapshotEntry> entries = new ArrayList<>();

    /** Adds entry to builder; the two ints are the defaulted-parameter mask and marker of the flattened call. */
    public static void add(SnapshotBuilder builder, SnapshotEntry entry, int mask, int marker) {
        builder.entries.add(entry);
    }
}
