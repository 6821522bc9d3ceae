/*
 * An immutable view of the paging buffer at one moment, kept by reference as given. The four-value
 * constructor takes the pending keys; the mask constructor always sets them to an empty list.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * What the paging buffer holds at one moment: a the wanted pages that are rendered (PageKey to
 * Bitmap2), b the bytes its cache uses, c a version counted up on every change, e the wanted keys
 * still being rendered.
 */
public final class PagingSnapshot {
    public final Map a;
    public final long b;
    public final long c;
    public final Collection e;

    /**
     * The map and collection are stored as passed, not copied.
     */
    public PagingSnapshot(Map a, long b, long c, Collection e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    /** Bits of mask mark defaulted values: 1 the pages (none), 2 the bytes, 4 the version, 16 the pending keys (none). */
    public PagingSnapshot(Map a, long b, long c, int mask) {
        // For example, mask 31 with a null map gives an empty map, 0 bytes and version 0. A null
        // map is also replaced by an empty one when bit 1 is clear. Pending is empty whatever the
        // mask.
        this((mask & 1) != 0 || a == null ? Collections.emptyMap() : a, (mask & 2) != 0 ? 0L : b, (mask & 4) != 0 ? 0L : c,
                Collections.emptyList());
    }
}
