// Stand-in for Compose's snapshot globals (SnapshotKt): the global lock and the write observers called under it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Switch {
    public static final Object lock = new Object();
    /** Mappers called with each state object written outside a mutable snapshot. */
    public static final List observers = new ArrayList();

    private Switch() {
    }
}
