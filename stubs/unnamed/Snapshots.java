// Stand-in for the flatten()/copy step of Compose's Recomposer.discardUnusedValues: a snapshot
// copy of a list that stays the same when the source is cleared.
package unnamed;

import java.util.Collection;

public final class Snapshots {
    private Snapshots() {
    }

    public static <T> SimpleList<T> copyOf(Collection<? extends T> items) {
        return new SimpleList<T>(items);
    }
}
