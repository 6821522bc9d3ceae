// Stand-in for Kotlin's mutableSetOf and Iterable.union flattened into the app.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetHelpers {
    private SetHelpers() {
    }

    public static Set mutableSetOf(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    /** The elements of first, then those of second not in it, in iteration order. */
    public static Set union(Iterable first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object element : first) {
            result.add(element);
        }
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }
}
