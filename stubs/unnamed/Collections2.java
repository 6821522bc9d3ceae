// Stand-in for Kotlin's collection helpers (the shared empty map, MutableList.sortWith), under the app's flattened names.
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class Collections2 {
    /** The one shared empty read-only map. */
    public static final Map f = Collections.emptyMap();

    private Collections2() {
    }

    /** Sorts in place; the sort is stable. */
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
