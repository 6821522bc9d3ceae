// Stand-in for Kotlin's MutableList.sortWith flattened into the app.
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortHelpers {
    private SortHelpers() {
    }

    /** A stable sort of list in place. */
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
