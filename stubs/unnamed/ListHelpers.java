// Stand-in for Kotlin's collection builders (listOf, listOfNotNull, collectionSizeOrDefault) flattened into the app.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** The collection's size, or 10 for an iterable that is not a collection. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    /** An empty list for null, else a list of the one element. */
    public static List ofNullable(Object element) {
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }

    public static List single(Object element) {
        return Collections.singletonList(element);
    }
}
